/*
 * Wraps a ConstraintLayout toolbar with an EvvetraAppBar, a title text, a navigation image and an
 * action text. Both inflate overloads end in bind, which finds the four children by ID in order
 * and throws a NullPointerException naming the first one missing; the returned binding exposes
 * each as a non-null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final TextView actionButton;

  private ToolbarBinding(@NonNull ConstraintLayout root, @NonNull EvvetraAppBar appBar,
      @NonNull TextView titleText, @NonNull ImageView navigationButton,
      @NonNull TextView actionButton) {
    this.root = root;
    this.appBar = appBar;
    this.titleText = titleText;
    this.navigationButton = navigationButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only contributes layout parameters; the one-argument
    // overload passes null and false, so nothing is attached.
    View root = inflater.inflate(LayoutIds2.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // navigationButton is found through ResourceIds.backButton and actionButton below through
      // ResourceIds.deselectButton, so the layout must define those IDs, not ones matching the
      // field names.
      id = ResourceIds.backButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = ResourceIds.deselectButton;
      // Typed as TextView; through the generic lookup, a view of another class under this ID
      // throws ClassCastException at this assignment.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, appBar, titleText, navigationButton,
          actionButton);
    }
    // id holds the last ID tried, e.g. the backButton ID when the app bar and title were found but
    // the navigation image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
