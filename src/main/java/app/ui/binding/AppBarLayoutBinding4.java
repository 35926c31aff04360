/*
 * Binds the app-bar layout to a typed holder. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the one app-bar child, throws a
 * NullPointerException naming the resource if it is absent, and wraps root and child in a new
 * instance. The one-argument inflate yields a detached tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarLayoutBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  private AppBarLayoutBinding4(@NonNull ConstraintLayout rootView,
      @NonNull EvvetraAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting a
    // non-null parent supply layout parameters; the explicit addView below requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds2.appBarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding4 bind(@NonNull View rootView) {
    EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, ResourceIds.appBar);
    if (appBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(ResourceIds.appBar)));
    }
    return new AppBarLayoutBinding4((ConstraintLayout) rootView, appBar);
  }
}
