/*
 * Binds four text inputs of a sub-layout whose root is a ConstraintLayout into typed fields. There
 * is no inflate: RegisterFormBinding.bind finds the included view under its contactSection id,
 * passes it here, and stores the result as its contactSection field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadEditBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final EvvetraEditText nameInput;

  public final EvvetraEditText2 emailInput;

  public final EvvetraEditText phoneInput;

  public final EvvetraEditText2 addressInput;

  private QuadEditBinding(ConstraintLayout root, EvvetraEditText nameInput,
      EvvetraEditText2 emailInput, EvvetraEditText phoneInput,
      EvvetraEditText2 addressInput) {
    this.root = root;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up the four ids in name, email, phone, address order and stops at the first missing one;
   * the root must be a ConstraintLayout for the final cast.
   */
  public static QuadEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.quadName;
      EvvetraEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.quadEmail;
      EvvetraEditText2 emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.quadPhone;
      EvvetraEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.quadAddress;
      EvvetraEditText2 addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      return new QuadEditBinding((ConstraintLayout) rootView, nameInput, emailInput, phoneInput, addressInput);
    }
    // Because this throws rather than breaking to a caller's handler, the message names the id
    // missing inside this sub-layout, such as ResourceIds.quadPhone, not the include's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
