/*
 * Wraps a layout rooted at a RelativeLayout that holds a title text view and a progress bar. Both
 * inflate overloads build the tree from the layout resource and pass it to bind, which finds the
 * two children by ID in order. bind returns a holder only when both exist and otherwise throws
 * with the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class TextProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass; a plain
   * TextView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  private TextProgressBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView titleText, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value; parent only lends layout params.
    View root = inflater.inflate(LayoutIds.textProgress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = ResourceIds.progressTitleText;
      // A view with the ID but of a class other than AppCompatTextView fails the implicit cast on
      // assignment with ClassCastException rather than being reported as missing.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.textProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed, so a wrong root type appears as
      // ClassCastException.
      return new TextProgressBinding((RelativeLayout) rootView, titleText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
