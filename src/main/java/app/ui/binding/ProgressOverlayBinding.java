/*
 * Binds an overlay whose ConstraintLayout root holds a progress bar. bind is the only entry point,
 * so the caller inflates the layout. The root is stored twice, as the ViewBinding root and as
 * overlayLayout, so both refer to the same view, and any visibility change on overlayLayout also
 * covers the bar inside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout overlayLayout;

  private ProgressOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout overlayLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    // Only one child is required, so the check and the error are written inline; a missing
    // overlayProgressBar throws before the cast below runs.
    int id = ResourceIds.overlayProgressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the overlay layout.
    ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

    return new ProgressOverlayBinding((ConstraintLayout) rootView, progressBar, overlayLayout);
  }
}
