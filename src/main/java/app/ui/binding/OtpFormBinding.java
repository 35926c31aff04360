/*
 * Binds an OTP entry form rooted at a ConstraintLayout. It holds the OtpView, a prefixed hint box,
 * repeated frames, images, sections and labels, a divider, and two nested bindings. bind resolves
 * each child by id in a fixed order and breaks to a single throw that names the first missing one.
 * For the iconRow and footer children it first checks that the view exists, then delegates to
 * IconTitleBinding.bind and ProgressLayoutBinding.bind, whose own failures propagate out
 * immediately. The root is also exposed as form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.crowdfund.v2.component.CustomInputHintPrefixBox;
import com.evvetra.crowdfund.v2.component.otp.OtpView;

public final class OtpFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns the cast rootView to both.
   */
  @NonNull
  public final ConstraintLayout form;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final CustomInputHintPrefixBox hintBox;

  /**
   * Nested holder over the iconRow child; its icon and label are reached as iconRow.icon and
   * iconRow.label.
   */
  @NonNull
  public final IconTitleBinding iconRow;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RelativeLayout sectionFive;

  @NonNull
  public final RelativeLayout sectionFour;

  @NonNull
  public final RelativeLayout sectionOne;

  @NonNull
  public final RelativeLayout sectionSix;

  @NonNull
  public final RelativeLayout sectionThree;

  @NonNull
  public final RelativeLayout sectionTwo;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final View divider;

  /**
   * Nested holder built from the otpFooter child by ProgressLayoutBinding.bind.
   */
  @NonNull
  public final ProgressLayoutBinding footer;

  /**
   * Private; instances come only from bind, which passes every argument only after checking it is
   * non-null.
   */
  private OtpFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout form,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameThree,
      @NonNull FrameLayout frameTwo, @NonNull CustomInputHintPrefixBox hintBox,
      @NonNull IconTitleBinding iconRow, @NonNull ImageView imageOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull LinearLayout linearContainer,
      @NonNull TextView labelFour, @NonNull TextView labelOne, @NonNull TextView labelThree,
      @NonNull TextView labelTwo, @NonNull RelativeLayout sectionFive,
      @NonNull RelativeLayout sectionFour, @NonNull RelativeLayout sectionOne,
      @NonNull RelativeLayout sectionSix, @NonNull RelativeLayout sectionThree,
      @NonNull RelativeLayout sectionTwo, @NonNull OtpView otpView, @NonNull View divider,
      @NonNull ProgressLayoutBinding footer) {
    this.rootView = rootView;
    this.form = form;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
    this.hintBox = hintBox;
    this.iconRow = iconRow;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.linearContainer = linearContainer;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.sectionFive = sectionFive;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionSix = sectionSix;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.otpView = otpView;
    this.divider = divider;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is inflated detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.otpForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the id of the missing view.
    int id;
    // Lookups run in this order, not field order, so the reported id is the first absent view in
    // this sequence.
    missingId: {
      id = ResourceIds.otpInput;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = ResourceIds.iconRow;
      // Found as a plain View here; the nested bind below casts it to ConstraintLayout and checks
      // its own children.
      View iconRow = ViewBindings.findChildViewById(rootView, id);
      if (iconRow == null) {
        break missingId;
      }
      // If the icon or label inside iconRow is missing, this throws with that inner id before any
      // later lookup such as hintBox runs. The labeled break is not used for that failure.
      IconTitleBinding binding_iconRow = IconTitleBinding.bind(iconRow);

      id = ResourceIds.otpFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Same pattern as iconRow: existence is checked here, and inner contents are checked by the
      // nested bind.
      ProgressLayoutBinding binding_footer = ProgressLayoutBinding.bind(footer);

      // A root that is not a ConstraintLayout throws ClassCastException here, after otpView,
      // iconRow and footer have already been bound.
      ConstraintLayout form = (ConstraintLayout) rootView;

      id = ResourceIds.hintBox;
      CustomInputHintPrefixBox hintBox = ViewBindings.findChildViewById(rootView, id);
      if (hintBox == null) {
        break missingId;
      }

      // The frames are looked up as one, two, three, while the constructor takes them as one,
      // three, two.
      id = ResourceIds.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = ResourceIds.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = ResourceIds.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = ResourceIds.otpImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.otpImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.otpImageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ResourceIds.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // The six sections are checked one through six, and the first absent one ends the chain.
      id = ResourceIds.sectionOne;
      RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = ResourceIds.sectionTwo;
      RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = ResourceIds.sectionThree;
      RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = ResourceIds.sectionFour;
      RelativeLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = ResourceIds.sectionFive;
      RelativeLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = ResourceIds.sectionSix;
      RelativeLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }

      id = ResourceIds.otpLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.otpLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.otpLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.otpLabelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The divider is the last lookup, so it is searched only once every other required view
      // exists.
      id = ResourceIds.otpDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Constructor arguments follow field declaration order, not lookup order. binding_iconRow
      // and binding_footer go in as the nested holders rather than their root views.
      return new OtpFormBinding((ConstraintLayout) rootView, form, frameOne, frameThree, frameTwo,
          hintBox, binding_iconRow, imageOne, imageThree, imageTwo, linearContainer, labelFour,
          labelOne, labelThree, labelTwo, sectionFive, sectionFour, sectionOne, sectionSix,
          sectionThree, sectionTwo, otpView, divider, binding_footer);
    }
    // id holds the last value assigned before the break. For example, it is otpDivider if every
    // earlier view was found and only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
