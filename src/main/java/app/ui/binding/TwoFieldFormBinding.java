/*
 * Binds a form layout whose root is a RelativeLayout and holds two EditText inputs, a label, an
 * error text, a submit text and a progress bar. The only inflate takes a parent and an attach flag
 * and then calls bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first missing one. formLayout is the root cast to RelativeLayout
 * and not a looked-up child.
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

public final class TwoFieldFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailInput;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView submitText;

  private TwoFieldFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailInput,
      @NonNull RelativeLayout formLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView labelText, @NonNull EditText nameInput, @NonNull TextView errorText,
      @NonNull ProgressBar progressBar, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.formLayout = formLayout;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.nameInput = nameInput;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFieldFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root itself, while parent still
    // provides layout params.
    View root = inflater.inflate(LayoutIds2.twoFieldForm, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFieldFormBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // Found views stay in locals until the last lookup succeeds, so no partial binding escapes on
    // failure.
    missingId: {
      id = ResourceIds.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.nameInput;
      // findChildViewById is generic; a view of another class under this id throws
      // ClassCastException on assignment rather than returning null.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type throws ClassCastException before progress,
      // error and submit views are checked.
      RelativeLayout formLayout = (RelativeLayout) rootView;

      id = ResourceIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The constructor takes emailInput before nameInput, the reverse of the lookup order; both
      // are EditText, so swapping them still compiles but would bind each field to the other
      // input.
      return new TwoFieldFormBinding((RelativeLayout) rootView, emailInput, formLayout, headerLayout,
          labelText, nameInput, errorText, progressBar, submitText);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
