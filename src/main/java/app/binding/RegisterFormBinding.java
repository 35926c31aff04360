/*
 * Wraps the registration form layout in typed fields, including two included sub-layouts bound
 * through SevenInputBinding and QuadEditBinding. inflate creates the ConstraintLayout root and
 * hands it to bind. bind resolves each id in a fixed order, builds a nested binding as soon as an
 * include's view is found, and throws on the first missing view. Instances only come from bind,
 * since the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFormBinding implements ViewBinding {

  public final EvvetraEditText2 passwordInput;

  public final Guideline guideline;

  public final EvvetraEditText2 cityInput;

  /**
   * Nested binding whose seven inputs are reached as addressSection.firstNameInput and so on; they
   * are distinct from this class's cityInput, zipInput and addressInput, which are found under
   * other ids.
   */
  public final SevenInputBinding addressSection;

  public final EvvetraButton cancelButton;

  public final EvvetraEditText phoneInput;

  public final EvvetraEditText2 captchaInput;

  private final ConstraintLayout root;

  public final CheckBox rememberBox;

  public final EvvetraButton saveButton;

  public final EvvetraEditText emailInput;

  public final EvvetraEditText2 zipInput;

  public final ProgressBar progressBar;

  /**
   * Nested binding over the contact block, holding its own nameInput, emailInput, phoneInput and
   * addressInput, which are separate views from this class's fields of the same names.
   */
  public final QuadEditBinding contactSection;

  public final EvvetraAppBar appBar;

  public final TextView titleLabel;

  public final EvvetraEditText2 usernameInput;

  public final TextView hintLabel;

  public final EvvetraEditText2 addressInput;

  public final NestedScrollView scrollView;

  /**
   * Six parameters share one edit-text class, so passing two of them in swapped order would
   * compile and silently wire the wrong input to a field.
   */
  private RegisterFormBinding(ConstraintLayout root, EvvetraAppBar appBar,
      EvvetraButton saveButton, EvvetraButton cancelButton, CheckBox rememberBox,
      EvvetraEditText2 usernameInput, EvvetraEditText2 passwordInput,
      EvvetraEditText emailInput, EvvetraEditText phoneInput, EvvetraEditText2 addressInput,
      EvvetraEditText2 cityInput, EvvetraEditText2 zipInput, Guideline guideline,
      SevenInputBinding addressSection, QuadEditBinding contactSection, ProgressBar progressBar,
      NestedScrollView scrollView, EvvetraEditText2 captchaInput, TextView titleLabel,
      TextView hintLabel) {
    this.passwordInput = passwordInput;
    this.guideline = guideline;
    this.cityInput = cityInput;
    this.addressSection = addressSection;
    this.cancelButton = cancelButton;
    this.phoneInput = phoneInput;
    this.captchaInput = captchaInput;
    this.root = root;
    this.rememberBox = rememberBox;
    this.saveButton = saveButton;
    this.emailInput = emailInput;
    this.zipInput = zipInput;
    this.progressBar = progressBar;
    this.contactSection = contactSection;
    this.appBar = appBar;
    this.titleLabel = titleLabel;
    this.usernameInput = usernameInput;
    this.hintLabel = hintLabel;
    this.addressInput = addressInput;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Needs a ConstraintLayout root for the final cast, and each found view must match its declared
   * local type, because findChildViewById's generic result is cast at assignment.
   */
  public static RegisterFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The save and cancel buttons are found under the primaryButton and secondaryButton ids, the
      // same ids AppBarFormBinding uses for its two buttons.
      id = ResourceIds.primaryButton;
      EvvetraButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      EvvetraButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.rememberBox;
      CheckBox rememberBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberBox == null) {
        break missingId;
      }

      id = ResourceIds.usernameInput;
      EvvetraEditText2 usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ResourceIds.passwordInput;
      EvvetraEditText2 passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EvvetraEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.phoneInput;
      EvvetraEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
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

      id = ResourceIds.zipInput;
      EvvetraEditText2 zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.addressSection;
      View addressSection = ViewBindings.findChildViewById(rootView, id);
      if (addressSection == null) {
        break missingId;
      }
      // SevenInputBinding.bind throws its own NullPointerException naming the inner id, such as
      // ResourceIds.sevenZip. That exception leaves this method directly, skipping the handler
      // below and every later lookup, including contactSection.
      SevenInputBinding addressSectionBinding = SevenInputBinding.bind(addressSection);

      id = ResourceIds.contactSection;
      View contactSection = ViewBindings.findChildViewById(rootView, id);
      if (contactSection == null) {
        break missingId;
      }
      // In the same way, a missing input inside the contact block is reported by
      // QuadEditBinding.bind with a quad id, not with ResourceIds.contactSection.
      QuadEditBinding contactSectionBinding = QuadEditBinding.bind(contactSection);

      // The progress bar and scroll view reuse the progressOverlay and contentScroll ids, while
      // the two labels further down use register-specific ids instead of titleLabel and hintLabel.
      id = ResourceIds.progressOverlay;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.captchaInput;
      EvvetraEditText2 captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = ResourceIds.registerTitleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.registerHintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      return new RegisterFormBinding((ConstraintLayout) rootView, appBar, saveButton, cancelButton, rememberBox, usernameInput, passwordInput, emailInput, phoneInput, addressInput, cityInput, zipInput, guideline, addressSectionBinding, contactSectionBinding, progressBar, scrollView, captchaInput, titleLabel, hintLabel);
    }
    // Only top-level lookups reach here; if, say, captchaInput is absent, id is
    // ResourceIds.captchaInput, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RegisterFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind gets the form's own root, then attaches by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.registerForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
