/*
 * Wraps a loading layout whose root is a LinearLayout and exposes its app bar, divider, overlay
 * frame, message text and progress bar. The inflate overloads build the tree and hand it to bind.
 * bind looks each child up in a fixed order and throws a NullPointerException naming the first
 * missing id. contentLayout is not a separate child; it is the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class LoadingAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * Holds the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as plain View, so any view class placed under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingAppBarBinding(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull FrameLayout overlayFrame,
      @NonNull TextView messageText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.overlayFrame = overlayFrame;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as this layout's root while letting parent
    // supply layout params.
    View root = inflater.inflate(LayoutIds2.loadingAppBar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    missingId: {
      // The app bar is looked up with the topAppBar id, so the layout must define it under that id
      // and not appBar.
      id = ResourceIds.topAppBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Cast with no lookup; a root of another type throws ClassCastException before the progress
      // bar and message text are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Checked last, so its id is named in an error only when every earlier view was found.
      id = ResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, in which messageText comes before
      // progressBar, the reverse of the lookup order.
      return new LoadingAppBarBinding((LinearLayout) rootView, appBar, contentLayout, divider,
          overlayFrame, messageText, progressBar);
    }
    // id holds the last id tried, which is the one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
