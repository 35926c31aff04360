/*
 * Holds typed references to the views of one form layout, looked up once so callers can use fields
 * instead of repeated id searches. Both inflate overloads build the view tree from LayoutIds2.g
 * and pass its root to bind. Bind finds 30 required child views by id and hands them, with the
 * root, to the private constructor. If any lookup fails, bind stops at once with a
 * NullPointerException naming the missing id, so an instance exists only when every field is
 * non-null. Instances hold no state beyond these final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.crowdfund.component.CustomDropDown;
import com.evvetra.crowdfund.component.CustomInputBox;

public final class CrowdfundFormBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. Bind casts whatever view it is given to
   * RelativeLayout, so the layout's root element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field below is found by the single id assigned just before its lookup in bind. Check
   * that pairing there before renaming a field or changing its id.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxFive;

  @NonNull
  public final AppCompatCheckBox checkBoxFour;

  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final AppCompatCheckBox checkBoxThree;

  @NonNull
  public final AppCompatCheckBox checkBoxTwo;

  @NonNull
  public final RelativeLayout crowdfundSectionFive;

  @NonNull
  public final RelativeLayout crowdfundSectionFour;

  @NonNull
  public final RelativeLayout crowdfundSectionOne;

  @NonNull
  public final RelativeLayout crowdfundSectionThree;

  @NonNull
  public final RelativeLayout crowdfundSectionTwo;

  @NonNull
  public final CustomDropDown dropDownFive;

  @NonNull
  public final CustomDropDown dropDownFour;

  @NonNull
  public final CustomDropDown dropDownOne;

  @NonNull
  public final CustomDropDown dropDownSeven;

  @NonNull
  public final CustomDropDown dropDownSix;

  @NonNull
  public final CustomDropDown dropDownThree;

  @NonNull
  public final CustomDropDown dropDownTwo;

  /**
   * This class only exposes this container and never adds content to it.
   */
  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final CustomInputBox inputOne;

  @NonNull
  public final CustomInputBox inputThree;

  @NonNull
  public final CustomInputBox inputTwo;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radioUnverified;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView titlePage;

  /**
   * This is a nested binding built by ImageCardBinding2.bind from the included view, not a view
   * itself. Reach the card's children through that binding.
   */
  @NonNull
  public final ImageCardBinding2 topCard;

  /**
   * The constructor is private so that bind is the only way to create an instance, and bind checks
   * every argument for null first. Arguments follow field order, while bind looks them up in a
   * different order.
   */
  private CrowdfundFormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkBoxFive,
      @NonNull AppCompatCheckBox checkBoxFour, @NonNull AppCompatCheckBox checkBoxOne,
      @NonNull AppCompatCheckBox checkBoxThree, @NonNull AppCompatCheckBox checkBoxTwo,
      @NonNull RelativeLayout crowdfundSectionFive, @NonNull RelativeLayout crowdfundSectionFour,
      @NonNull RelativeLayout crowdfundSectionOne, @NonNull RelativeLayout crowdfundSectionThree,
      @NonNull RelativeLayout crowdfundSectionTwo, @NonNull CustomDropDown dropDownFive,
      @NonNull CustomDropDown dropDownFour, @NonNull CustomDropDown dropDownOne,
      @NonNull CustomDropDown dropDownSeven, @NonNull CustomDropDown dropDownSix,
      @NonNull CustomDropDown dropDownThree, @NonNull CustomDropDown dropDownTwo,
      @NonNull FrameLayout frameFragment, @NonNull CustomInputBox inputOne,
      @NonNull CustomInputBox inputThree, @NonNull CustomInputBox inputTwo,
      @NonNull ProgressBar loader, @NonNull RadioButton radioOne, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioTwo, @NonNull RadioGroup radioUnverified,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleDetail,
      @NonNull TextView titlePage, @NonNull ImageCardBinding2 topCard) {
    this.rootView = rootView;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxTwo = checkBoxTwo;
    this.crowdfundSectionFive = crowdfundSectionFive;
    this.crowdfundSectionFour = crowdfundSectionFour;
    this.crowdfundSectionOne = crowdfundSectionOne;
    this.crowdfundSectionThree = crowdfundSectionThree;
    this.crowdfundSectionTwo = crowdfundSectionTwo;
    this.dropDownFive = dropDownFive;
    this.dropDownFour = dropDownFour;
    this.dropDownOne = dropDownOne;
    this.dropDownSeven = dropDownSeven;
    this.dropDownSix = dropDownSix;
    this.dropDownThree = dropDownThree;
    this.dropDownTwo = dropDownTwo;
    this.frameFragment = frameFragment;
    this.inputOne = inputOne;
    this.inputThree = inputThree;
    this.inputTwo = inputTwo;
    this.loader = loader;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.radioUnverified = radioUnverified;
    this.titleContainer = titleContainer;
    this.titleDetail = titleDetail;
    this.titlePage = titlePage;
    this.topCard = topCard;
  }

  /**
   * Returns the root as RelativeLayout, a narrower type than the View declared by ViewBinding, so
   * callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. With a null parent the
   * inflater creates no LayoutParams for the root, so the root element's layout_ attributes take
   * no effect until a caller adds it to a parent with its own params.
   */
  @NonNull
  public static CrowdfundFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowdfundFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // the parent instead of the layout root, and bind needs the root itself. Passing parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(LayoutIds2.g, parent, false);
    // Attaching requires a non-null parent: true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. The first absent id in lookup order ends the search and later ids are never
   * checked, so a layout missing several views reports only one per call.
   */
  @NonNull
  public static CrowdfundFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful path returns from inside this labeled block. Leaving it by break means a
    // lookup returned null, and id still holds that lookup's resource id.
    missingId: {
      // Id is assigned before each lookup so the error path below knows which one failed. For
      // example, if topCard is found but no view has ResourceIds.m0, the break leaves id equal to
      // ResourceIds.m0 and the message names that resource.
      id = ResourceIds.i;
      View topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside
      // ImageCardBinding2.bind surfaces before the remaining views here are checked.
      ImageCardBinding2 binding_topCard = ImageCardBinding2.bind(topCard);

      id = ResourceIds.m0;
      // The cast is checked only at runtime: a view with this id but another type throws
      // ClassCastException, not the missing-view NullPointerException.
      RelativeLayout crowdfundSectionFive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (crowdfundSectionFive == null) {
        break missingId;
      }

      id = ResourceIds.A0;
      RelativeLayout crowdfundSectionFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (crowdfundSectionFour == null) {
        break missingId;
      }

      id = ResourceIds.buttonLimited;
      RelativeLayout crowdfundSectionOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (crowdfundSectionOne == null) {
        break missingId;
      }

      id = ResourceIds.D1;
      AppCompatCheckBox checkBoxFive = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFive == null) {
        break missingId;
      }

      id = ResourceIds.F1;
      AppCompatCheckBox checkBoxFour = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFour == null) {
        break missingId;
      }

      id = ResourceIds.O1;
      AppCompatCheckBox checkBoxOne = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = ResourceIds.Q1;
      AppCompatCheckBox checkBoxThree = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxThree == null) {
        break missingId;
      }

      id = ResourceIds.R1;
      AppCompatCheckBox checkBoxTwo = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwo == null) {
        break missingId;
      }

      id = ResourceIds.buttonUnlimited;
      RelativeLayout crowdfundSectionThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (crowdfundSectionThree == null) {
        break missingId;
      }

      id = ResourceIds.buttonSubmit;
      RelativeLayout crowdfundSectionTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (crowdfundSectionTwo == null) {
        break missingId;
      }

      id = ResourceIds.y3;
      CustomDropDown dropDownFive = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownFive == null) {
        break missingId;
      }

      id = ResourceIds.dropDownMaxInstallment;
      CustomDropDown dropDownFour = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownFour == null) {
        break missingId;
      }

      id = ResourceIds.dropDownCollateral;
      CustomDropDown dropDownOne = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownOne == null) {
        break missingId;
      }

      id = ResourceIds.dropDownMinInstallment;
      CustomDropDown dropDownSeven = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownSeven == null) {
        break missingId;
      }

      id = ResourceIds.X3;
      CustomDropDown dropDownSix = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownSix == null) {
        break missingId;
      }

      id = ResourceIds.dropDownLoanPurpose;
      CustomDropDown dropDownThree = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownThree == null) {
        break missingId;
      }

      id = ResourceIds.dropDownCategories;
      CustomDropDown dropDownTwo = (CustomDropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropDownTwo == null) {
        break missingId;
      }

      id = ResourceIds.o6;
      FrameLayout frameFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      id = ResourceIds.n9;
      CustomInputBox inputOne = (CustomInputBox) ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = ResourceIds.z9;
      CustomInputBox inputThree = (CustomInputBox) ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = ResourceIds.A9;
      CustomInputBox inputTwo = (CustomInputBox) ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = ResourceIds.Ud;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.Zd;
      RadioButton radioOne = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = ResourceIds.ae;
      RadioButton radioThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = ResourceIds.be;
      RadioButton radioTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = ResourceIds.Te;
      RadioGroup radioUnverified = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioUnverified == null) {
        break missingId;
      }

      id = ResourceIds.textTermsAndConditions;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ResourceIds.xm;
      TextView titleDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = ResourceIds.qo;
      TextView titlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // Reached only after all 30 lookups are non-null. The root cast happens last, so a root that
      // is not a RelativeLayout is detected only when every child exists.
      return new CrowdfundFormBinding((RelativeLayout) rootView, checkBoxFive, checkBoxFour,
          checkBoxOne, checkBoxThree, checkBoxTwo, crowdfundSectionFive, crowdfundSectionFour,
          crowdfundSectionOne, crowdfundSectionThree, crowdfundSectionTwo, dropDownFive,
          dropDownFour, dropDownOne, dropDownSeven, dropDownSix, dropDownThree, dropDownTwo,
          frameFragment, inputOne, inputThree, inputTwo, loader, radioOne, radioThree, radioTwo,
          radioUnverified, titleContainer, titleDetail, titlePage, binding_topCard);
    }
    // GetResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never returns null, and a caller that catches it sees
    // the missing id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
