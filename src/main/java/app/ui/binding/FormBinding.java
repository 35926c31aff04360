/*
 * Binds a large form layout with a RelativeLayout root. It holds an app bar, a check box, a header
 * bound through FooterBinding, submit and cancel buttons, email, phone, address, city and zip
 * inputs, a country drop-down, two images, three linear layouts and two relative panels. Both
 * inflate overloads end in bind, which resolves the eighteen children in field order and passes
 * them to the private constructor only if every one is found. The first absent child becomes a
 * NullPointerException naming its ID. The header is bound as soon as it is found, so its own
 * failures surface before later children are checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.v2.component.CustomDropDownAutoComplete;
import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.crowdfund.v2.component.CustomInputHintPrefixBox;
import com.evvetra.crowdfund.v2.component.button.CustomButton;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds a FooterBinding built from the view under form_header, not that view itself.
   */
  @NonNull
  public final FooterBinding headerBinding;

  @NonNull
  public final CustomButton submitButton;

  /**
   * emailInput and addressInput use CustomInputHintBox, while phone, city and zip use
   * CustomInputHintPrefixBox. A view of the other class under these IDs fails the typed lookup
   * with ClassCastException.
   */
  @NonNull
  public final CustomInputHintBox emailInput;

  @NonNull
  public final CustomInputHintPrefixBox phoneInput;

  @NonNull
  public final CustomInputHintBox addressInput;

  @NonNull
  public final CustomInputHintPrefixBox cityInput;

  @NonNull
  public final CustomInputHintPrefixBox zipInput;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CustomDropDownAutoComplete countryDropDown;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  /**
   * Private: instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private FormBinding(@NonNull RelativeLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull AppCompatCheckBox checkBox, @NonNull FooterBinding headerBinding,
      @NonNull CustomButton submitButton, @NonNull CustomInputHintBox emailInput,
      @NonNull CustomInputHintPrefixBox phoneInput, @NonNull CustomInputHintBox addressInput,
      @NonNull CustomInputHintPrefixBox cityInput, @NonNull CustomInputHintPrefixBox zipInput,
      @NonNull CustomButton cancelButton, @NonNull CustomDropDownAutoComplete countryDropDown,
      @NonNull ImageView flagImage, @NonNull ImageView logoImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout centerLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout topPanel,
      @NonNull RelativeLayout bottomPanel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.headerBinding = headerBinding;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.cancelButton = cancelButton;
    this.countryDropDown = countryDropDown;
    this.flagImage = flagImage;
    this.logoImage = logoImage;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the form root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the form root itself. Attachment, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; the error path reports whatever it holds when a break occurs.
    int id;
    missingId: {
      id = ResourceIds.form_app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.form_header;
      // Found as a plain View, since FooterBinding.bind takes the view rather than a typed widget.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs before submit_button is searched. Anything it throws leaves bind unchanged and
      // bypasses the missingId message.
      FooterBinding binding_headerBinding = FooterBinding.bind(headerBinding);

      id = ResourceIds.submit_button;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.email_input;
      CustomInputHintBox emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.phone_input;
      CustomInputHintPrefixBox phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.address_input;
      CustomInputHintBox addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.city_input;
      CustomInputHintPrefixBox cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.zip_input;
      CustomInputHintPrefixBox zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = ResourceIds.cancel_button;
      CustomButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.country_drop_down;
      // The view under country_drop_down must be a CustomDropDownAutoComplete, or the typed lookup
      // throws ClassCastException.
      CustomDropDownAutoComplete countryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDown == null) {
        break missingId;
      }

      id = ResourceIds.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = ResourceIds.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The three linear layouts and the two panels are looked up last, so a missing one is
      // reported only after every input and button has been found.
      id = ResourceIds.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = ResourceIds.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = ResourceIds.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = ResourceIds.top_panel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIds.bottom_panel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all lookups pass.
      return new FormBinding((RelativeLayout) rootView, appBar, checkBox, binding_headerBinding,
          submitButton, emailInput, phoneInput, addressInput, cityInput, zipInput, cancelButton,
          countryDropDown, flagImage, logoImage, leftLayout, centerLayout, rightLayout, topPanel,
          bottomPanel);
    }
    // Example: if everything through cancel_button is found but country_drop_down is missing, id
    // holds ResourceIds.country_drop_down, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
