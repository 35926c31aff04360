/*
 * Binds a long form layout rooted at a ConstraintLayout to final, typed fields for its app bar,
 * two buttons, many text inputs and dropdowns, a scroll view, a progress bar and two text labels.
 * inflate builds the tree and passes its root to bind. bind looks up every required child by id in
 * a fixed order and throws naming the first id it cannot find. It then hands the views
 * positionally to the private constructor, which assigns them to descriptively named fields. Most
 * inputs share the EvvetraEditText2 type, so the lookup order, the constructor's parameter order
 * and the field assignments must stay in step.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  /**
   * Filled from the view with the actionButton id, not from an id of its own.
   */
  @NonNull
  public final EvvetraButton secondaryButton;

  /**
   * edtKtpNumber through dropdownSourceOfIncome take inputField1 through inputField13 in
   * declaration order. For example, dropdownGender is the sixth, so it holds the view found under
   * inputField6.
   */
  @NonNull
  public final EvvetraEditText2 edtKtpNumber;

  @NonNull
  public final EvvetraEditText2 edtOwnerName;

  @NonNull
  public final EvvetraEditText2 dropdownCountryOfBirth;

  @NonNull
  public final EvvetraEditText2 edtPlaceOfBirth;

  @NonNull
  public final EvvetraEditText2 dropdownDateOfBirth;

  @NonNull
  public final EvvetraEditText2 dropdownGender;

  @NonNull
  public final EvvetraEditText2 dropdownRelationship;

  @NonNull
  public final EvvetraEditText2 dropdownReligion;

  @NonNull
  public final EvvetraEditText2 dropdownMaritalStatus;

  @NonNull
  public final EvvetraEditText2 dropdownCitizenship;

  @NonNull
  public final EvvetraEditText2 dropdownCoutnryOfOrigin;

  @NonNull
  public final EvvetraEditText2 dropdownLastEducation;

  @NonNull
  public final EvvetraEditText2 dropdownSourceOfIncome;

  /**
   * These three hold, in order, the views found under legacyInput1, legacyInput2 and legacyInput3.
   */
  @NonNull
  public final EvvetraEditText edtMentionRelationship;

  @NonNull
  public final EvvetraEditText edtNpwpNumber;

  @NonNull
  public final EvvetraEditText edtOtherFundingPurpose;

  /**
   * Holds the inputField14 view, and dropdownFundPurpose below holds inputField15. These two come
   * after the legacy trio in both the lookup and the parameter order.
   */
  @NonNull
  public final EvvetraEditText2 dropdownMonthlyIncome;

  @NonNull
  public final EvvetraEditText2 dropdownFundPurpose;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind finds this and every form field from the same root, so nothing in the lookups depends on
   * which fields sit inside the scroll view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Takes its arguments positionally. Because most share EvvetraEditText2, swapping two in bind's
   * call still compiles and silently attaches the wrong view to a field, such as dropdownReligion
   * receiving the gender view.
   */
  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton primaryButton, @NonNull EvvetraButton secondaryButton,
      @NonNull EvvetraEditText2 inputField1, @NonNull EvvetraEditText2 inputField2,
      @NonNull EvvetraEditText2 inputField3, @NonNull EvvetraEditText2 inputField4,
      @NonNull EvvetraEditText2 inputField5, @NonNull EvvetraEditText2 inputField6,
      @NonNull EvvetraEditText2 inputField7, @NonNull EvvetraEditText2 inputField8,
      @NonNull EvvetraEditText2 inputField9, @NonNull EvvetraEditText2 inputField10,
      @NonNull EvvetraEditText2 inputField11, @NonNull EvvetraEditText2 inputField12,
      @NonNull EvvetraEditText2 inputField13, @NonNull EvvetraEditText legacyInput1,
      @NonNull EvvetraEditText legacyInput2, @NonNull EvvetraEditText legacyInput3,
      @NonNull EvvetraEditText2 inputField14, @NonNull EvvetraEditText2 inputField15,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.edtKtpNumber = inputField1;
    this.edtOwnerName = inputField2;
    this.dropdownCountryOfBirth = inputField3;
    this.edtPlaceOfBirth = inputField4;
    this.dropdownDateOfBirth = inputField5;
    this.dropdownGender = inputField6;
    this.dropdownRelationship = inputField7;
    this.dropdownReligion = inputField8;
    this.dropdownMaritalStatus = inputField9;
    this.dropdownCitizenship = inputField10;
    this.dropdownCoutnryOfOrigin = inputField11;
    this.dropdownLastEducation = inputField12;
    this.dropdownSourceOfIncome = inputField13;
    this.edtMentionRelationship = legacyInput1;
    this.edtNpwpNumber = legacyInput2;
    this.edtOtherFundingPurpose = legacyInput3;
    this.dropdownMonthlyIncome = inputField14;
    this.dropdownFundPurpose = inputField15;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the root to parent only after inflating unattached, so bind gets the form's own root
   * rather than parent. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the listed order and casts the root to ConstraintLayout only after the
   * final lookup, so any missing view is reported before a wrong root type.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id ahead of each lookup lets a break carry the failing id out of the block. With
    // inputField3 and inputField9 both absent, only inputField3 is named.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // inputField1 to inputField13 are looked up in the same order as the fields and constructor
      // parameters they feed, which keeps the positional call at the end easy to check.
      id = ResourceIds.inputField1;
      EvvetraEditText2 inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = ResourceIds.inputField2;
      EvvetraEditText2 inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = ResourceIds.inputField3;
      EvvetraEditText2 inputField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputField3 == null) {
        break missingId;
      }

      id = ResourceIds.inputField4;
      EvvetraEditText2 inputField4 = ViewBindings.findChildViewById(rootView, id);
      if (inputField4 == null) {
        break missingId;
      }

      id = ResourceIds.inputField5;
      EvvetraEditText2 inputField5 = ViewBindings.findChildViewById(rootView, id);
      if (inputField5 == null) {
        break missingId;
      }

      id = ResourceIds.inputField6;
      EvvetraEditText2 inputField6 = ViewBindings.findChildViewById(rootView, id);
      if (inputField6 == null) {
        break missingId;
      }

      id = ResourceIds.inputField7;
      EvvetraEditText2 inputField7 = ViewBindings.findChildViewById(rootView, id);
      if (inputField7 == null) {
        break missingId;
      }

      id = ResourceIds.inputField8;
      EvvetraEditText2 inputField8 = ViewBindings.findChildViewById(rootView, id);
      if (inputField8 == null) {
        break missingId;
      }

      id = ResourceIds.inputField9;
      EvvetraEditText2 inputField9 = ViewBindings.findChildViewById(rootView, id);
      if (inputField9 == null) {
        break missingId;
      }

      id = ResourceIds.inputField10;
      EvvetraEditText2 inputField10 = ViewBindings.findChildViewById(rootView, id);
      if (inputField10 == null) {
        break missingId;
      }

      id = ResourceIds.inputField11;
      EvvetraEditText2 inputField11 = ViewBindings.findChildViewById(rootView, id);
      if (inputField11 == null) {
        break missingId;
      }

      id = ResourceIds.inputField12;
      EvvetraEditText2 inputField12 = ViewBindings.findChildViewById(rootView, id);
      if (inputField12 == null) {
        break missingId;
      }

      id = ResourceIds.inputField13;
      EvvetraEditText2 inputField13 = ViewBindings.findChildViewById(rootView, id);
      if (inputField13 == null) {
        break missingId;
      }

      // These three fields use the older EvvetraEditText type, unlike the inputField views. The
      // id must point at that type, or the assignment fails at runtime with a ClassCastException.
      id = ResourceIds.legacyInput1;
      EvvetraEditText legacyInput1 = ViewBindings.findChildViewById(rootView, id);
      if (legacyInput1 == null) {
        break missingId;
      }

      id = ResourceIds.legacyInput2;
      EvvetraEditText legacyInput2 = ViewBindings.findChildViewById(rootView, id);
      if (legacyInput2 == null) {
        break missingId;
      }

      id = ResourceIds.legacyInput3;
      EvvetraEditText legacyInput3 = ViewBindings.findChildViewById(rootView, id);
      if (legacyInput3 == null) {
        break missingId;
      }

      // The numbered inputs resume here after the legacy trio, matching where inputField14 and
      // inputField15 sit in the constructor's parameter list.
      id = ResourceIds.inputField14;
      EvvetraEditText2 inputField14 = ViewBindings.findChildViewById(rootView, id);
      if (inputField14 == null) {
        break missingId;
      }

      id = ResourceIds.inputField15;
      EvvetraEditText2 inputField15 = ViewBindings.findChildViewById(rootView, id);
      if (inputField15 == null) {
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

      // Title and subtitle use form-specific ids, while appBar, guideline and progressBar use id
      // names that the other layouts in this package also use.
      id = ResourceIds.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor exactly, including the three legacy inputs
      // between inputField13 and inputField14.
      return new FormBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton,
          inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7,
          inputField8, inputField9, inputField10, inputField11, inputField12, inputField13,
          legacyInput1, legacyInput2, legacyInput3, inputField14, inputField15, guideline,
          progressBar, scrollView, titleText, subtitleText);
    }
    // Reached only through a break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
