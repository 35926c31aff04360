/*
 * Binds the form layout: three EditTexts, three TextViews, a ProgressBar and two RelativeLayouts,
 * one of which is the root itself. inflate builds LayoutIds2.form and passes its root to bind.
 * bind resolves each view by id and throws a NullPointerException naming the first id it cannot
 * find. The resulting object holds only final references to these views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormBinding7 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText firstInput;

  /**
   * Not looked up by id. bind sets it to the root view cast to RelativeLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText thirdInput;

  /**
   * Found under ResourceIds.formHeaderLayout, the first id that bind checks.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FormBinding7(@NonNull RelativeLayout rootView, @NonNull EditText firstInput,
      @NonNull RelativeLayout formLayout, @NonNull EditText secondInput,
      @NonNull TextView errorText, @NonNull TextView labelText, @NonNull TextView hintText,
      @NonNull EditText thirdInput, @NonNull RelativeLayout headerLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.formLayout = formLayout;
    this.secondInput = secondInput;
    this.errorText = errorText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.thirdInput = thirdInput;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout parameters, because attach stays false in the inflater call.
   * The later addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FormBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding7 bind(@NonNull View rootView) {
    // A failed lookup leaves the block and reports the id that was missing.
    int id;
    missingId: {
      id = ResourceIds.formHeaderLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstInput;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIds.secondInput;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ResourceIds.thirdInput;
      EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if a later view is also missing. No lookup happens here, so
      // id keeps the value ResourceIds.thirdInput.
      RelativeLayout formLayout = (RelativeLayout) rootView;

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.formLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Order matters only for reporting. If both hintText and errorText are missing, the message
      // names hintText's id, because that lookup breaks out first.
      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object already stored in formLayout.
      return new FormBinding7((RelativeLayout) rootView, firstInput, formLayout, secondInput,
          errorText, labelText, hintText, thirdInput, headerLayout, progressBar);
    }
    // The name comes from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
