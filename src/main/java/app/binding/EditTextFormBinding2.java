/*
 * Binds a ConstraintLayout form layout, inflated from Layouts.editTextForm, to fourteen typed
 * fields: an app bar, two buttons, five text inputs, a guideline, a progress bar, a scroll view
 * and two text labels. inflate creates the tree, optionally attaches it, then calls bind. bind
 * looks up every child by id in a fixed sequence and stops at the first miss, throwing with that
 * id's resource name. Callers get either a complete instance with every field non-null or an
 * exception, never a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import resources.Layouts;
import app.resources.ResourceIds;

public final class EditTextFormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * Looked up under ResourceIds.primaryButton; the field name does not match the id.
   */
  @NonNull
  public final EvvetraButton nextButton;

  /**
   * Looked up under ResourceIds.secondaryButton.
   */
  @NonNull
  public final EvvetraButton backButton;

  /**
   * Name and email use EvvetraEditText2, while phone, address, city and postal use
   * EvvetraEditText. A layout that swaps these types fails with ClassCastException in bind.
   */
  @NonNull
  public final EvvetraEditText2 nameInput;

  @NonNull
  public final EvvetraEditText2 emailInput;

  @NonNull
  public final EvvetraEditText phoneInput;

  @NonNull
  public final EvvetraEditText addressInput;

  @NonNull
  public final EvvetraEditText cityInput;

  @NonNull
  public final EvvetraEditText postalInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Resolved from ResourceIds.inputTitleText. descriptionText likewise comes from
   * ResourceIds.inputDescriptionText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private EditTextFormBinding2(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton nextButton, @NonNull EvvetraButton backButton,
      @NonNull EvvetraEditText2 nameInput, @NonNull EvvetraEditText2 emailInput,
      @NonNull EvvetraEditText phoneInput, @NonNull EvvetraEditText addressInput,
      @NonNull EvvetraEditText cityInput, @NonNull EvvetraEditText postalInput,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.postalInput = postalInput;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(Layouts.editTextForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and only the first missing id is reported. For example, if
    // both cityInput and progressBar are absent, the message names only the city input id, since
    // the check for cityInput comes first.
    missingId: {
      id = ResourceIds.appBar;
      // The result is cast to the declared variable type at this assignment. A view found under
      // the id but of a different class throws ClassCastException instead of breaking out.
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      EvvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.nameInput;
      EvvetraEditText2 nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EvvetraEditText2 emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.phoneInput;
      EvvetraEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.addressInput;
      EvvetraEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.cityInput;
      EvvetraEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.postalInput;
      EvvetraEditText postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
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
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.inputTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.inputDescriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the constructor's parameter
      // order, so adding a field means updating the fields, the constructor and this call
      // together.
      return new EditTextFormBinding2((ConstraintLayout) rootView, appBar, nextButton, backButton,
          nameInput, emailInput, phoneInput, addressInput, cityInput, postalInput, guideline,
          progressBar, scrollView, titleText, descriptionText);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
