/*
 * Binds the form layout's views to typed final fields: an app bar, two buttons, fourteen text
 * inputs of two component classes, a guideline, a progress bar, a scroll view and two labels.
 * inflate builds the tree and passes its root to bind. bind resolves every child by id in a fixed
 * order and throws on the first one it cannot find, so the constructor only receives non-null
 * views. Three fields are stored under names that differ from their lookup ids, so the id-to-field
 * mapping rests on the constructor's argument order.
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

import app.resources4.LayoutIds;
import app.resources.ResourceIds;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class FormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  @NonNull
  public final EvvetraButton secondaryButton;

  @NonNull
  public final EvvetraEditText2 textField1;

  @NonNull
  public final EvvetraEditText2 textField2;

  @NonNull
  public final EvvetraEditText2 textField3;

  @NonNull
  public final EvvetraEditText2 textField4;

  @NonNull
  public final EvvetraEditText2 textField5;

  @NonNull
  public final EvvetraEditText2 textField6;

  @NonNull
  public final EvvetraEditText2 textField7;

  @NonNull
  public final EvvetraEditText2 textField8;

  @NonNull
  public final EvvetraEditText2 textField9;

  @NonNull
  public final EvvetraEditText2 edtEndPermitDate;

  @NonNull
  public final EvvetraEditText edtMentionRelationship;

  @NonNull
  public final EvvetraEditText editText2;

  @NonNull
  public final EvvetraEditText edtOtherFundingPurpose;

  @NonNull
  public final EvvetraEditText editText4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters are matched by position. The tenth EvvetraEditText2 and the first and third
   * EvvetraEditText arrive as textField10, editText1 and editText3, and are stored below under
   * other names.
   */
  private FormBinding3(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton primaryButton, @NonNull EvvetraButton secondaryButton,
      @NonNull EvvetraEditText2 textField1, @NonNull EvvetraEditText2 textField2,
      @NonNull EvvetraEditText2 textField3, @NonNull EvvetraEditText2 textField4,
      @NonNull EvvetraEditText2 textField5, @NonNull EvvetraEditText2 textField6,
      @NonNull EvvetraEditText2 textField7, @NonNull EvvetraEditText2 textField8,
      @NonNull EvvetraEditText2 textField9, @NonNull EvvetraEditText2 textField10,
      @NonNull EvvetraEditText editText1, @NonNull EvvetraEditText editText2,
      @NonNull EvvetraEditText editText3, @NonNull EvvetraEditText editText4,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.textField6 = textField6;
    this.textField7 = textField7;
    this.textField8 = textField8;
    this.textField9 = textField9;
    // textField10, found through ResourceIds.textField10, is exposed as edtEndPermitDate.
    this.edtEndPermitDate = textField10;
    // editText1, found through ResourceIds.editText1, is exposed as edtMentionRelationship.
    this.edtMentionRelationship = editText1;
    this.editText2 = editText2;
    // editText3 is exposed as edtOtherFundingPurpose. Both this and editText1 are EvvetraEditText,
    // so swapping them in bind's constructor call would cross the two fields without any error.
    this.edtOtherFundingPurpose = editText3;
    this.editText4 = editText4;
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

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's generated R class, not LayoutIds. The false argument
    // leaves attaching to the addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.evvetra.crowdfund.R.layout.formConstraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches inside the root's children
   * and never matches the root itself. It returns null for a root that is not a ViewGroup, which
   * here ends in the missing-view error for appBar.
   */
  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks past the constructor call with id holding the failing id. For
    // example, if appBar and both buttons resolve but textField1 does not, the exception names
    // textField1 and the later ids are never tried.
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

      id = ResourceIds.secondaryButton;
      EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The ten EvvetraEditText2 fields and four EvvetraEditText fields are different classes;
      // swapping a view's type in the layout makes the generic lookup fail with
      // ClassCastException, not with the missing-view error.
      id = ResourceIds.textField1;
      EvvetraEditText2 textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = ResourceIds.textField2;
      EvvetraEditText2 textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = ResourceIds.textField3;
      EvvetraEditText2 textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = ResourceIds.textField4;
      EvvetraEditText2 textField4 = ViewBindings.findChildViewById(rootView, id);
      if (textField4 == null) {
        break missingId;
      }

      id = ResourceIds.textField5;
      EvvetraEditText2 textField5 = ViewBindings.findChildViewById(rootView, id);
      if (textField5 == null) {
        break missingId;
      }

      id = ResourceIds.textField6;
      EvvetraEditText2 textField6 = ViewBindings.findChildViewById(rootView, id);
      if (textField6 == null) {
        break missingId;
      }

      id = ResourceIds.textField7;
      EvvetraEditText2 textField7 = ViewBindings.findChildViewById(rootView, id);
      if (textField7 == null) {
        break missingId;
      }

      id = ResourceIds.textField8;
      EvvetraEditText2 textField8 = ViewBindings.findChildViewById(rootView, id);
      if (textField8 == null) {
        break missingId;
      }

      id = ResourceIds.textField9;
      EvvetraEditText2 textField9 = ViewBindings.findChildViewById(rootView, id);
      if (textField9 == null) {
        break missingId;
      }

      id = ResourceIds.textField10;
      EvvetraEditText2 textField10 = ViewBindings.findChildViewById(rootView, id);
      if (textField10 == null) {
        break missingId;
      }

      // The four EvvetraEditText lookups follow the ten EvvetraEditText2 ones; this lookup order
      // is also the order in which missing views get reported.
      id = ResourceIds.editText1;
      EvvetraEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = ResourceIds.editText2;
      EvvetraEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = ResourceIds.editText3;
      EvvetraEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = ResourceIds.editText4;
      EvvetraEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is found by id like the visible children.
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

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown even though
      // every child was found.
      return new FormBinding3((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton,
          textField1, textField2, textField3, textField4, textField5, textField6, textField7,
          textField8, textField9, textField10, editText1, editText2, editText3, editText4, guideline,
          progressBar, scrollView, titleText, subtitleText);
    }
    // Reached only through break. getResourceName turns id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
