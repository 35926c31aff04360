/*
 * Wraps one inflated layout with a LinearLayout root and exposes its app bar, divider, overlay
 * frame and progress bar as typed fields. The inflate overloads create the view tree and then call
 * bind. bind finds every child by id and fails on the first one missing, so a returned instance
 * always has all fields set. contentLayout is the root cast to LinearLayout, not a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarProgressBinding5 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * Holds the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ProgressBar progressBar;

  private AppBarProgressBinding5(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull FrameLayout overlayFrame,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.overlayFrame = overlayFrame;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarProgressBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarProgressBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, and parent still
    // supplies layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds2.appBarProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarProgressBinding5 bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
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

      // The lookup order is app bar, divider, overlay frame, progress bar, so when several are
      // absent the error names whichever comes first here.
      id = ResourceIds.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Cast only, with no lookup; a root that is not a LinearLayout throws ClassCastException
      // before the progress bar is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (contentLayout before divider), not the lookup
      // order above.
      return new AppBarProgressBinding5((LinearLayout) rootView, appBar, contentLayout, divider,
          overlayFrame, progressBar);
    }
    // Reached only through break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
