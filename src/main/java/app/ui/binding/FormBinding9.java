/*
 * Holds typed references to every required view of one form layout, built from a view tree by
 * bind. inflate creates the tree from the layout resource, optionally adds it to a parent, then
 * delegates to bind. bind looks up each view by id under the root in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first missing view aborts binding with
 * a NullPointerException whose message carries that view's resource name. One nested layout,
 * progressHeader, is kept as its own IncludedProgressBinding rather than as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.EditTextCursorWatcher;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so no
 * instance exists with any of these views missing.
 */
public final class FormBinding9 implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText countryInput;

  /**
   * Filled from the constructor parameter named discountInput, which bind supplies with the view
   * found under ResourceIds.discountInput; no lookup uses an id named after this field.
   */
  @NonNull
  public final EditText companyEmailInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final EvvetraSpinner spinner1;

  @NonNull
  public final EvvetraSpinner spinner2;

  @NonNull
  public final EvvetraSpinner spinner3;

  @NonNull
  public final EvvetraSpinner spinner4;

  @NonNull
  public final EvvetraSpinner spinner5;

  @NonNull
  public final EvvetraSpinner spinner6;

  @NonNull
  public final EvvetraSpinner spinner7;

  @NonNull
  public final EvvetraSpinner spinner8;

  @NonNull
  public final EvvetraSpinner spinner9;

  @NonNull
  public final RelativeLayout row1Layout;

  @NonNull
  public final RelativeLayout row2Layout;

  @NonNull
  public final RelativeLayout row3Layout;

  @NonNull
  public final RelativeLayout row4Layout;

  @NonNull
  public final RelativeLayout sectionLayout1;

  @NonNull
  public final RelativeLayout sectionLayout2;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditTextCursorWatcher notesWatcher;

  @NonNull
  public final EditTextCursorWatcher remarksWatcher;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding that IncludedProgressBinding.bind returned for the view found under
   * ResourceIds.progressHeader, not that view itself.
   */
  @NonNull
  public final IncludedProgressBinding progressHeader;

  @NonNull
  public final EditText taxInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final EvvetraButton submitButton;

  /**
   * Arguments are positional and many share a type (EditText, RelativeLayout, EvvetraSpinner,
   * TextView), so swapping two in bind's call still compiles but stores views in the wrong fields;
   * the call in bind must follow this parameter order exactly.
   */
  private FormBinding9(@NonNull RelativeLayout rootView, @NonNull EditText addressInput,
      @NonNull EditText amountInput, @NonNull RelativeLayout bodyLayout,
      @NonNull EditText cityInput, @NonNull EditText countryInput, @NonNull EditText discountInput,
      @NonNull EditText emailInput, @NonNull TextView emailLabel,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull EvvetraSpinner spinner1, @NonNull EvvetraSpinner spinner2,
      @NonNull EvvetraSpinner spinner3, @NonNull EvvetraSpinner spinner4,
      @NonNull EvvetraSpinner spinner5, @NonNull EvvetraSpinner spinner6,
      @NonNull EvvetraSpinner spinner7, @NonNull EvvetraSpinner spinner8,
      @NonNull EvvetraSpinner spinner9, @NonNull RelativeLayout row1Layout,
      @NonNull RelativeLayout row2Layout, @NonNull RelativeLayout row3Layout,
      @NonNull RelativeLayout row4Layout, @NonNull RelativeLayout sectionLayout1,
      @NonNull RelativeLayout sectionLayout2, @NonNull ImageView avatar,
      @NonNull EditTextCursorWatcher notesWatcher,
      @NonNull EditTextCursorWatcher remarksWatcher, @NonNull EditText nameInput,
      @NonNull TextView nameLabel, @NonNull EditText notesInput, @NonNull EditText phoneInput,
      @NonNull ProgressBar progressBar, @NonNull IncludedProgressBinding progressHeader,
      @NonNull EditText taxInput, @NonNull EditText zipInput,
      @NonNull EvvetraButton submitButton) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.amountInput = amountInput;
    this.bodyLayout = bodyLayout;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.companyEmailInput = discountInput;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.spinner9 = spinner9;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.row4Layout = row4Layout;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.avatar = avatar;
    this.notesWatcher = notesWatcher;
    this.remarksWatcher = remarksWatcher;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.notesInput = notesInput;
    this.phoneInput = phoneInput;
    this.progressBar = progressBar;
    this.progressHeader = progressHeader;
    this.taxInput = taxInput;
    this.zipInput = zipInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout because bind cast it before
    // construction.
    return rootView;
  }

  @NonNull
  public static FormBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the inflated root itself rather
    // than parent, while parent, when non-null, still supplies the root's layout parameters.
    View root = inflater.inflate(LayoutIds2.form, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it binds any tree whose root holds all the listed ids. Lookups run in the
   * order written, and the root is cast to RelativeLayout only after every lookup succeeds, so a
   * root of another type raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FormBinding9 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks to the single throw
    // below, and id still holds the value assigned just before that lookup. For example, if
    // headerLayout and bodyLayout are found but submitButton is not, id equals
    // ResourceIds.submitButton when the block exits.
    missingId: {
      id = ResourceIds.headerLayout;
      // findChildViewById returns null rather than throwing when no child under rootView has the
      // id, which is what lets each step fall through to a break.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.bodyLayout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      // findChildViewById is generic, so the result is assigned without a written cast; a view of
      // another class under this id fails here with ClassCastException instead of returning null.
      EvvetraButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.row1Layout;
      RelativeLayout row1Layout = ViewBindings.findChildViewById(rootView, id);
      if (row1Layout == null) {
        break missingId;
      }

      id = ResourceIds.row2Layout;
      RelativeLayout row2Layout = ViewBindings.findChildViewById(rootView, id);
      if (row2Layout == null) {
        break missingId;
      }

      id = ResourceIds.row3Layout;
      RelativeLayout row3Layout = ViewBindings.findChildViewById(rootView, id);
      if (row3Layout == null) {
        break missingId;
      }

      id = ResourceIds.row4Layout;
      RelativeLayout row4Layout = ViewBindings.findChildViewById(rootView, id);
      if (row4Layout == null) {
        break missingId;
      }

      id = ResourceIds.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ResourceIds.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.amountInput;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.cityInput;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.countryInput;
      EditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = ResourceIds.zipInput;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = ResourceIds.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = ResourceIds.notesWatcher;
      EditTextCursorWatcher notesWatcher = ViewBindings.findChildViewById(rootView, id);
      if (notesWatcher == null) {
        break missingId;
      }

      id = ResourceIds.notesInput;
      EditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = ResourceIds.remarksWatcher;
      EditTextCursorWatcher remarksWatcher = ViewBindings.findChildViewById(rootView, id);
      if (remarksWatcher == null) {
        break missingId;
      }

      // If several views are missing, only the first in this sequence is reported; with both
      // discountInput and spinner1 absent, the message names discountInput.
      id = ResourceIds.discountInput;
      EditText discountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountInput == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.taxInput;
      EditText taxInput = ViewBindings.findChildViewById(rootView, id);
      if (taxInput == null) {
        break missingId;
      }

      id = ResourceIds.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = ResourceIds.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = ResourceIds.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.progressHeader;
      // Typed as a plain View because the included layout is bound as a whole below rather than
      // used as a single widget.
      View progressHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }
      // IncludedProgressBinding.bind runs here, before avatar and the later lookups, so any
      // exception it throws surfaces ahead of those checks and bypasses the missingId exit; the
      // holder stores its result, not the raw view.
      IncludedProgressBinding binding_progressHeader = IncludedProgressBinding.bind(progressHeader);

      id = ResourceIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.sectionLayout1;
      RelativeLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.sectionLayout2;
      RelativeLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      // The nine spinners are looked up one by one in index order, each under its own id, so the
      // error message names exactly which one is absent.
      id = ResourceIds.spinner1;
      EvvetraSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = ResourceIds.spinner2;
      EvvetraSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = ResourceIds.spinner3;
      EvvetraSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = ResourceIds.spinner4;
      EvvetraSpinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = ResourceIds.spinner5;
      EvvetraSpinner spinner5 = ViewBindings.findChildViewById(rootView, id);
      if (spinner5 == null) {
        break missingId;
      }

      id = ResourceIds.spinner6;
      EvvetraSpinner spinner6 = ViewBindings.findChildViewById(rootView, id);
      if (spinner6 == null) {
        break missingId;
      }

      id = ResourceIds.spinner7;
      EvvetraSpinner spinner7 = ViewBindings.findChildViewById(rootView, id);
      if (spinner7 == null) {
        break missingId;
      }

      id = ResourceIds.spinner8;
      EvvetraSpinner spinner8 = ViewBindings.findChildViewById(rootView, id);
      if (spinner8 == null) {
        break missingId;
      }

      id = ResourceIds.spinner9;
      EvvetraSpinner spinner9 = ViewBindings.findChildViewById(rootView, id);
      if (spinner9 == null) {
        break missingId;
      }

      id = ResourceIds.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // label6 is the last lookup; adding a required view means a new step in this chain plus a
      // field, a constructor parameter and an argument at the matching position.
      id = ResourceIds.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the argument list follows the
      // constructor's parameter order, with discountInput in the slot that fills
      // companyEmailInput.
      return new FormBinding9((RelativeLayout) rootView, addressInput, amountInput, bodyLayout,
          cityInput, countryInput, discountInput, emailInput, emailLabel, footerLayout,
          headerLayout, icon1, icon2, icon3, label1, label2, label3, label4, label5, label6,
          spinner1, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9,
          row1Layout, row2Layout, row3Layout, row4Layout, sectionLayout1, sectionLayout2, avatar,
          notesWatcher, remarksWatcher, nameInput, nameLabel, notesInput, phoneInput, progressBar,
          binding_progressHeader, taxInput, zipInput, submitButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the resource entry instead of an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
