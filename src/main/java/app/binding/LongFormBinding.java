/*
 * Binds the views of a long scrolling form: an app bar, two buttons, twelve input fields, a
 * guideline, a progress bar, a scroll view and two text views. inflate creates the tree and
 * forwards it to bind, which searches for each of the twenty children in turn. A binding is
 * returned only when all twenty are found. Otherwise bind throws NullPointerException naming the
 * first missing ID, so callers never receive a partly filled binding.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class LongFormBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EvvetraAppBar appBar;

  @NonNull public final EvvetraButton submitButton;

  @NonNull public final EvvetraButton cancelButton;

  /**
   * Nine of the inputs use the second edit-text class, while note, amount and date use the first,
   * so code handling every input cannot treat them as one type.
   */
  @NonNull public final EvvetraEditText2 firstNameInput;

  @NonNull public final EvvetraEditText2 lastNameInput;

  @NonNull public final EvvetraEditText2 emailInput;

  @NonNull public final EvvetraEditText2 phoneInput;

  @NonNull public final EvvetraEditText2 addressInput;

  @NonNull public final EvvetraEditText2 cityInput;

  @NonNull public final EvvetraEditText2 postalInput;

  @NonNull public final EvvetraEditText2 countryInput;

  /**
   * One of the three inputs of the first edit-text class; it sits between fields of the other
   * class in both the field list and the lookup order.
   */
  @NonNull public final EvvetraEditText noteInput;

  @NonNull public final EvvetraEditText2 referenceInput;

  @NonNull public final EvvetraEditText amountInput;

  @NonNull public final EvvetraEditText dateInput;

  @NonNull public final Guideline guideline;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView messageText;

  /**
   * Argument order must match the call at the end of bind exactly; many parameters share a type,
   * so a swapped pair still compiles but puts the wrong view in a field.
   */
  private LongFormBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton submitButton, @NonNull EvvetraButton cancelButton,
      @NonNull EvvetraEditText2 firstNameInput, @NonNull EvvetraEditText2 lastNameInput,
      @NonNull EvvetraEditText2 emailInput, @NonNull EvvetraEditText2 phoneInput,
      @NonNull EvvetraEditText2 addressInput, @NonNull EvvetraEditText2 cityInput,
      @NonNull EvvetraEditText2 postalInput, @NonNull EvvetraEditText2 countryInput,
      @NonNull EvvetraEditText noteInput, @NonNull EvvetraEditText2 referenceInput,
      @NonNull EvvetraEditText amountInput, @NonNull EvvetraEditText dateInput,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.postalInput = postalInput;
    this.countryInput = countryInput;
    this.noteInput = noteInput;
    this.referenceInput = referenceInput;
    this.amountInput = amountInput;
    this.dateInput = dateInput;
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
   * The inflater never attaches the root itself; passing parent only supplies layout parameters.
   * The root is added to parent by hand when attachToParent is true, which then requires parent to
   * be non-null.
   */
  @NonNull
  public static LongFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdBlockD.longForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongFormBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the ID whose view was not found.
    int id;
    // Every lookup breaks out of this labeled block on null, skipping the return; falling out of
    // the block always leads to the exception below.
    missingId: {
      id = ResourceIds.appBar;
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

      // Unlike the shorter form binding, this layout's first-name field is found under the plain
      // firstNameInput ID.
      id = ResourceIds.firstNameInput;
      EvvetraEditText2 firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = ResourceIds.lastNameInput;
      EvvetraEditText2 lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EvvetraEditText2 emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.phoneInput;
      EvvetraEditText2 phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.addressInput;
      EvvetraEditText2 addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.cityInput;
      EvvetraEditText2 cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.postalInput;
      EvvetraEditText2 postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
        break missingId;
      }

      id = ResourceIds.countryInput;
      EvvetraEditText2 countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      // The note field is looked up as the first edit-text class; a view of the second class under
      // this ID fails with ClassCastException on assignment, not with the missing-view message.
      id = ResourceIds.noteInput;
      EvvetraEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = ResourceIds.referenceInput;
      EvvetraEditText2 referenceInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceInput == null) {
        break missingId;
      }

      id = ResourceIds.amountInput;
      EvvetraEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.dateInput;
      EvvetraEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      // Guideline, progress bar and scroll view are checked after all inputs, so a layout missing
      // both an input and one of these reports the input.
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

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Twenty-one arguments: the root cast to ConstraintLayout, which throws ClassCastException
      // for any other root type, followed by the twenty views in constructor order.
      return new LongFormBinding((ConstraintLayout) rootView, appBar, submitButton, cancelButton,
          firstNameInput, lastNameInput, emailInput, phoneInput, addressInput, cityInput,
          postalInput, countryInput, noteInput, referenceInput, amountInput, dateInput, guideline,
          progressBar, scrollView, titleText, messageText);
    }
    // getResourceName converts the stored id to its full resource name for the message; it runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
