/*
 * Binds a layout with a LinearLayout root holding an app bar, a divider, a FrameLayout container
 * and a progress bar to typed fields. inflate builds LayoutIds2.appBarProgress, attaches it only
 * on request and hands the root to bind; bind can also be called directly on a view inflated
 * elsewhere. Lookups run in a fixed order and stop at the first missing view, which is reported by
 * resource name in a NullPointerException.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarProgressBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvetraAppBar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as the root: bind casts rootView instead of finding a child, so this field and
   * getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  private AppBarProgressBinding2(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar toolbar,
      @NonNull View divider, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params, and
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.appBarProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarProgressBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // The app bar is found under the toolbar id; each check stores its id first so the error
      // after the block can name whichever view was missing.
      id = ResourceIds.toolbar;
      EvvetraAppBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The fragmentContainer field is found under the frameContainerMain id, not an id matching
      // its own name.
      id = ResourceIds.frameContainerMain;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the
      // progressBar id is looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.progressBar;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new AppBarProgressBinding2((LinearLayout) rootView, toolbar, divider, fragmentContainer,
          contentLayout, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
