/*
 * Binds the toolbar layout: a LinearLayout root with an app bar, a divider View and a ProgressBar.
 * contentLayout is not a separate child, because bind assigns the root itself to it. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first of the three ids it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so any view class under ResourceIds.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes divider before contentLayout, unlike the field order. bind passes them in this same
   * order.
   */
  private ToolbarBinding2(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull View divider, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout root. The one-argument inflate
    // passes a null parent with no attaching, so addView is skipped.
    View root = inflater.inflate(LayoutIds2.toolbar_toolbar_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block and reports the id that was missing.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Same object as the root, so no lookup is made. id still holds ResourceIds.divider until
      // the progress bar lookup replaces it.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast again, and a root of any other type fails here with ClassCastException.
      return new ToolbarBinding2((LinearLayout) rootView, appBar, divider, contentLayout,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
