/*
 * Binds the seven inputs of an included address sub-layout with a ConstraintLayout root, mixing
 * two edit-text classes. There is no inflate: RegisterFormBinding.bind passes the view it finds
 * under ResourceIds.addressSection and stores the result as addressSection. A missing inner view
 * ends with a NullPointerException that names the inner id.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SevenInputBinding implements ViewBinding {

  public final EvvetraEditText2 lastNameInput;

  public final EvvetraEditText2 countryInput;

  public final EvvetraEditText2 cityInput;

  public final EvvetraEditText2 addressInput;

  public final EvvetraEditText2 zipInput;

  private final ConstraintLayout root;

  public final EvvetraEditText firstNameInput;

  public final EvvetraEditText birthInput;

  /**
   * Five parameters share one edit-text class, so swapping two of them at the call in bind would
   * compile unnoticed.
   */
  private SevenInputBinding(ConstraintLayout root, EvvetraEditText firstNameInput,
      EvvetraEditText2 lastNameInput, EvvetraEditText birthInput,
      EvvetraEditText2 addressInput, EvvetraEditText2 cityInput, EvvetraEditText2 zipInput,
      EvvetraEditText2 countryInput) {
    this.lastNameInput = lastNameInput;
    this.countryInput = countryInput;
    this.cityInput = cityInput;
    this.addressInput = addressInput;
    this.zipInput = zipInput;
    this.root = root;
    this.firstNameInput = firstNameInput;
    this.birthInput = birthInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Resolves ids in first name, last name, birth, address, city, zip, country order; the first
   * null wins, so if zip and country are both absent, the message names only ResourceIds.sevenZip.
   */
  public static SevenInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.sevenFirstName;
      EvvetraEditText firstNameInput_ = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput_ == null) {
        break missingId;
      }

      id = ResourceIds.sevenLastName;
      EvvetraEditText2 lastNameInput_ = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput_ == null) {
        break missingId;
      }

      id = ResourceIds.sevenBirth;
      EvvetraEditText birthInput_ = ViewBindings.findChildViewById(rootView, id);
      if (birthInput_ == null) {
        break missingId;
      }

      id = ResourceIds.sevenAddress;
      EvvetraEditText2 addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.sevenCity;
      EvvetraEditText2 cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.sevenZip;
      EvvetraEditText2 zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = ResourceIds.sevenCountry;
      EvvetraEditText2 countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      // The cast requires the include's root to be a ConstraintLayout, and it runs only after all
      // seven lookups pass.
      return new SevenInputBinding((ConstraintLayout) rootView, firstNameInput_, lastNameInput_, birthInput_, addressInput, cityInput, zipInput, countryInput);
    }
    // Here id holds the failing inner id, which getResourceName turns into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
