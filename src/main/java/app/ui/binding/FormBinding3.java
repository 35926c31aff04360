/*
 * Gives typed access to a form whose LinearLayout root holds two text fields, a custom input box
 * and four spinners. Only bind is offered, so the caller must supply a view tree that was already
 * inflated or included elsewhere. bind checks the seven children in a fixed order and builds the
 * holder only when all of them are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

import com.evvetra.crowdfund.component.CustomInputBox;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

public final class FormBinding3 implements ViewBinding {
  /**
   * The fields carry no nullness annotations, but bind passes only found views into the
   * constructor, so each field is set once to a real view.
   */
  private final LinearLayout rootView;

  public final EditText firstEditText;

  public final EvvetraSpinner firstSpinner;

  public final EditText secondEditText;

  public final EvvetraSpinner secondSpinner;

  public final EvvetraSpinner thirdSpinner;

  public final EvvetraSpinner fourthSpinner;

  public final CustomInputBox inputBox;

  /**
   * The parameter order differs from the field declaration order; arguments must follow this
   * signature, as bind does.
   */
  private FormBinding3(@NonNull LinearLayout rootView, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull CustomInputBox inputBox,
      @NonNull EvvetraSpinner firstSpinner, @NonNull EvvetraSpinner secondSpinner,
      @NonNull EvvetraSpinner thirdSpinner, @NonNull EvvetraSpinner fourthSpinner) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.inputBox = inputBox;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in constructor order: the two edit texts, the input box, then the first to
    // fourth spinners. The first null triggers the break with id still holding that view's ID, so
    // only that view is reported.
    missingId: {
      id = ResourceIds.firstEditText;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = ResourceIds.secondEditText;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = ResourceIds.inputBox;
      CustomInputBox inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = ResourceIds.firstSpinner;
      EvvetraSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = ResourceIds.secondSpinner;
      EvvetraSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = ResourceIds.thirdSpinner;
      EvvetraSpinner thirdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = ResourceIds.fourthSpinner;
      EvvetraSpinner fourthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new FormBinding3((LinearLayout) rootView, firstEditText, secondEditText, inputBox,
          firstSpinner, secondSpinner, thirdSpinner, fourthSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
