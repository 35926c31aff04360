/*
 * Wraps an inflated R.layout.loading_container tree, resolving an included view, a frame, a nested
 * ImageCardBinding2 for the loading state and a progress bar, and reusing the root itself as the
 * container field. inflate builds the tree and passes it to bind, which reports the first missing
 * id in a NullPointerException.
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

import com.evvetra.crowdfund.R;

public final class LoadingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View includedView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds a binding rather than a raw view: bind calls ImageCardBinding2.bind on the view found at
   * R.id.loading_state and stores the result.
   */
  @NonNull
  public final ImageCardBinding2 loadingState;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingContainerBinding(@NonNull LinearLayout rootView, @NonNull View includedView,
      @NonNull FrameLayout frame, @NonNull LinearLayout container,
      @NonNull ImageCardBinding2 loadingState, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.includedView = includedView;
    this.frame = frame;
    this.container = container;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and never attaches the result.
   */
  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = R.id.included_view;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so no id is assigned. A root that is not
      // a LinearLayout throws ClassCastException here, after the two earlier lookups have
      // succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loading_state;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      ImageCardBinding2 binding_loadingState = ImageCardBinding2.bind(loadingState);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // container is passed twice, so getRoot and the container field refer to the same
      // LinearLayout.
      return new LoadingContainerBinding(container, includedView, frame, container,
          binding_loadingState, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
