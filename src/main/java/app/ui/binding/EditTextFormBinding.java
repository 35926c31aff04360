/*
 * Exposes the views of a layout with a RelativeLayout root: a form container, two EditText inputs,
 * a progress bar and an error text view. inflate reads LayoutIds2.editTextForm, attaches the
 * result only on request and then calls bind; bind can also be used on an existing root. Lookups
 * are ordered, and the first missing child ends the method with a NullPointerException naming it.
 * Only the three-argument inflate exists here, so callers always pass a parent, which may be null,
 * and the attach flag.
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

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  /**
   * Set to the root view in bind rather than to a separate child, so it refers to the same
   * RelativeLayout as getRoot().
   */
  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final TextView errorText;

  private EditTextFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout formContainer, @NonNull EditText emailInput,
      @NonNull EditText passwordInput, @NonNull RelativeLayout buttonContainer,
      @NonNull ProgressBar submitProgress, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.buttonContainer = buttonContainer;
    this.submitProgress = submitProgress;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds2.editTextForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.formContainer;
      RelativeLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // Cast ahead of the progressBar and errorText checks, so a root that is not a RelativeLayout
      // raises ClassCastException first.
      RelativeLayout buttonContainer = (RelativeLayout) rootView;

      // submitProgress is found under the progressBar id, which other bindings here also use.
      id = ResourceIds.progressBar;
      ProgressBar submitProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitProgress == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new EditTextFormBinding((RelativeLayout) rootView, formContainer, emailInput,
          passwordInput, buttonContainer, submitProgress, errorText);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
