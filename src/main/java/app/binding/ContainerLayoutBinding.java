/*
 * Wraps an inflated layout whose root is itself the container view, so the private root and the
 * public container field point at the same ConstraintLayout. Both inflate overloads build the view
 * tree and hand it to bind, which checks for null, casts the root and builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources4.LayoutIds;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ContainerLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.containerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container; a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    final ConstraintLayout container = (ConstraintLayout) rootView;

    return new ContainerLayoutBinding((ConstraintLayout) rootView, container);
  }
}
