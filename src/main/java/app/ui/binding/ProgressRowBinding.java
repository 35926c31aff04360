/*
 * Wraps a RelativeLayout row with a container, a progress bar and a message text. inflate creates
 * it from LayoutIds2.progressRow and passes the root to bind, which checks the three child IDs in
 * that order and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ProgressRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView message;

  private ProgressRowBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull ProgressBar progress, @NonNull TextView message) {
    this.root = root;
    this.container = container;
    this.progress = progress;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here; attaching is done manually below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.progressRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressRowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.progressContainer;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // If only the message is missing, the error reports the resource behind
      // ResourceIds.progressMessage after two successful lookups.
      id = ResourceIds.progressMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with ClassCastException only
      // after all lookups pass.
      return new ProgressRowBinding((RelativeLayout) rootView, container, progress, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
