/*
 * Wraps the content layout, whose root is also its only bound view: content and getRoot return the
 * same ConstraintLayout. inflate forwards to inflateInto with no parent and no attachment;
 * inflateInto inflates LayoutIds.content and hands the view to bind.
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

public final class ContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  private ContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this check is the only guard; a null root fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a non-ConstraintLayout root throws ClassCastException
    // here.
    ConstraintLayout content = (ConstraintLayout) rootView;

    return new ContentBinding((ConstraintLayout) rootView, content);
  }
}
