/*
 * Holds typed references to the views of one scrolling form layout, so callers reach each input,
 * button and text view without repeated ID lookups. Callers start at inflate, which builds the
 * view tree and hands it to bind, or they call bind directly on a tree they already have. bind
 * looks up all fourteen children in a fixed order. It then either returns a binding with every
 * field filled or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class FormScrollBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EvvetraAppBar appBar;

  @NonNull public final EvvetraButton submitButton;

  @NonNull public final EvvetraButton cancelButton;

  /**
   * The first-name input is a different edit-text class from the phone, email, address and note
   * inputs, so code handling all five must deal with both classes.
   */
  @NonNull public final EvvetraEditText2 firstNameInput;

  @NonNull public final EvvetraEditText phoneInput;

  @NonNull public final EvvetraEditText emailInput;

  @NonNull public final EvvetraEditText addressInput;

  @NonNull public final CustomInputHintBox hintBox;

  @NonNull public final EvvetraEditText noteInput;

  @NonNull public final Guideline guideline;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView messageText;

  /**
   * Private; only bind calls it, with a found view for each argument, so no field is ever null.
   */
  private FormScrollBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton submitButton, @NonNull EvvetraButton cancelButton,
      @NonNull EvvetraEditText2 firstNameInput, @NonNull EvvetraEditText phoneInput,
      @NonNull EvvetraEditText emailInput, @NonNull EvvetraEditText addressInput,
      @NonNull CustomInputHintBox hintBox, @NonNull EvvetraEditText noteInput,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.firstNameInput = firstNameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.hintBox = hintBox;
    this.noteInput = noteInput;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach; passing parent still lets the root take layout
   * parameters from it. The root is added by hand only when attachToParent is true, and parent
   * must then be non-null because addView is called on it.
   */
  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdBlockD.formScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the return inside it means
    // all fourteen views were found. Lookups run in field order, so when several views are missing
    // only the first in this order is reported.
    missingId: {
      id = ResourceIds.appBar;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // with ClassCastException on assignment rather than with the missing-view message below.
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      EvvetraButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.cancelButton;
      EvvetraButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The form-specific ID is used here, not the plain firstNameInput ID that the long form
      // binding uses.
      id = ResourceIds.formFirstNameInput;
      EvvetraEditText2 firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = ResourceIds.formPhoneInput;
      EvvetraEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.formEmailInput;
      EvvetraEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.formAddressInput;
      EvvetraEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.hintBox;
      CustomInputHintBox hintBox = ViewBindings.findChildViewById(rootView, id);
      if (hintBox == null) {
        break missingId;
      }

      id = ResourceIds.formNoteInput;
      EvvetraEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FormScrollBinding((ConstraintLayout) rootView, appBar, submitButton, cancelButton,
          firstNameInput, phoneInput, emailInput, addressInput, hintBox, noteInput, guideline,
          progressBar, scrollView, titleText, messageText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
