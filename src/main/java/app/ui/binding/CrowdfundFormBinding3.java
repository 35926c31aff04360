/*
 * Wraps an inflated R.layout.crowdfund_form view tree in an object whose final fields hold direct
 * references to its child views, so callers reach each widget without repeated lookups. Callers
 * either use inflate, which builds the tree from the layout and hands its root to bind, or call
 * bind on a root they already hold. bind resolves 53 required children by id in a fixed order and
 * constructs the binding only when all of them are found. The first id that resolves to nothing is
 * turned into its resource name and reported in a NullPointerException. Every field is final, and
 * getRoot returns the same root each time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.CustomDropDown;
import com.evvetra.crowdfund.component.CustomInputBox;

import com.evvetra.crowdfund.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * non-null once bind returns, so code holding a binding can use any field without a null check.
 */
public final class CrowdfundFormBinding3 implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a layout whose top-level element is another view type fails with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.agree_check_box. The type comes from the assignment in bind, so the layout
   * element must be an AppCompatCheckBox or a subclass of it.
   */
  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  /**
   * First of 22 CustomDropDown fields. dropDownN is bound to R.id.drop_down_N with the same N,
   * from 1 through 22. Adding or renaming one means changing the field, the constructor parameter,
   * the assignment and the lookup in bind together.
   */
  @NonNull
  public final CustomDropDown dropDown1;

  @NonNull
  public final CustomDropDown dropDown2;

  @NonNull
  public final CustomDropDown dropDown3;

  @NonNull
  public final CustomDropDown dropDown4;

  @NonNull
  public final CustomDropDown dropDown5;

  @NonNull
  public final CustomDropDown dropDown6;

  @NonNull
  public final CustomDropDown dropDown7;

  @NonNull
  public final CustomDropDown dropDown8;

  @NonNull
  public final CustomDropDown dropDown9;

  @NonNull
  public final CustomDropDown dropDown10;

  @NonNull
  public final CustomDropDown dropDown11;

  @NonNull
  public final CustomDropDown dropDown12;

  @NonNull
  public final CustomDropDown dropDown13;

  @NonNull
  public final CustomDropDown dropDown14;

  @NonNull
  public final CustomDropDown dropDown15;

  @NonNull
  public final CustomDropDown dropDown16;

  @NonNull
  public final CustomDropDown dropDown17;

  @NonNull
  public final CustomDropDown dropDown18;

  @NonNull
  public final CustomDropDown dropDown19;

  @NonNull
  public final CustomDropDown dropDown20;

  @NonNull
  public final CustomDropDown dropDown21;

  @NonNull
  public final CustomDropDown dropDown22;

  /**
   * Bound to R.id.frame, which is looked up after the last drop-down and before the two images.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * imageOne and imageTwo are bound to R.id.image_one and R.id.image_two.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * First of 16 CustomInputBox fields. inputBoxN is bound to R.id.input_box_N for N from 1 through
   * 16, using the same one-to-one numbering as the drop-downs.
   */
  @NonNull
  public final CustomInputBox inputBox1;

  @NonNull
  public final CustomInputBox inputBox2;

  @NonNull
  public final CustomInputBox inputBox3;

  @NonNull
  public final CustomInputBox inputBox4;

  @NonNull
  public final CustomInputBox inputBox5;

  @NonNull
  public final CustomInputBox inputBox6;

  @NonNull
  public final CustomInputBox inputBox7;

  @NonNull
  public final CustomInputBox inputBox8;

  @NonNull
  public final CustomInputBox inputBox9;

  @NonNull
  public final CustomInputBox inputBox10;

  @NonNull
  public final CustomInputBox inputBox11;

  @NonNull
  public final CustomInputBox inputBox12;

  @NonNull
  public final CustomInputBox inputBox13;

  @NonNull
  public final CustomInputBox inputBox14;

  @NonNull
  public final CustomInputBox inputBox15;

  @NonNull
  public final CustomInputBox inputBox16;

  /**
   * The three LinearLayout rows are bound to R.id.row_one, R.id.row_two and R.id.row_three. The
   * fields are declared in the order One, Three, Two, but bind looks them up and passes them in
   * the order One, Two, Three.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Unlike the other three sections, sectionFour is not bound to a section id; bind fills it from
   * the RelativeLayout at R.id.header.
   */
  @NonNull
  public final RelativeLayout sectionFour;

  @NonNull
  public final RelativeLayout sectionOne;

  @NonNull
  public final RelativeLayout sectionThree;

  @NonNull
  public final RelativeLayout sectionTwo;

  /**
   * Bound to R.id.progress_bar. Other bindings in this package use the same id name, but each
   * looks it up only beneath its own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * titleText, subtitleText and footerText are the last three lookups in bind. They are bound to
   * R.id.title_text, R.id.subtitle_text and R.id.footer_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Takes the root plus 53 child views in the order bind passes them, which differs from the field
   * declaration order: sections and rows come first, then drop-downs, frame, images, input boxes
   * and texts. Many parameters share a type, so swapping two of them, such as dropDown3 and
   * dropDown4, still compiles and binds each field to the other view. The argument list in bind
   * must be kept in step with this signature.
   */
  private CrowdfundFormBinding3(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sectionOne, @NonNull RelativeLayout sectionTwo,
      @NonNull RelativeLayout sectionThree, @NonNull AppCompatCheckBox agreeCheckBox,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree, @NonNull RelativeLayout sectionFour,
      @NonNull CustomDropDown dropDown1,
      @NonNull CustomDropDown dropDown2, @NonNull CustomDropDown dropDown3,
      @NonNull CustomDropDown dropDown4, @NonNull CustomDropDown dropDown5,
      @NonNull CustomDropDown dropDown6, @NonNull CustomDropDown dropDown7,
      @NonNull CustomDropDown dropDown8, @NonNull CustomDropDown dropDown9,
      @NonNull CustomDropDown dropDown10, @NonNull CustomDropDown dropDown11,
      @NonNull CustomDropDown dropDown12, @NonNull CustomDropDown dropDown13,
      @NonNull CustomDropDown dropDown14, @NonNull CustomDropDown dropDown15,
      @NonNull CustomDropDown dropDown16, @NonNull CustomDropDown dropDown17,
      @NonNull CustomDropDown dropDown18, @NonNull CustomDropDown dropDown19,
      @NonNull CustomDropDown dropDown20, @NonNull CustomDropDown dropDown21,
      @NonNull CustomDropDown dropDown22, @NonNull FrameLayout frame, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull CustomInputBox inputBox1,
      @NonNull CustomInputBox inputBox2, @NonNull CustomInputBox inputBox3,
      @NonNull CustomInputBox inputBox4, @NonNull CustomInputBox inputBox5,
      @NonNull CustomInputBox inputBox6, @NonNull CustomInputBox inputBox7,
      @NonNull CustomInputBox inputBox8, @NonNull CustomInputBox inputBox9,
      @NonNull CustomInputBox inputBox10, @NonNull CustomInputBox inputBox11,
      @NonNull CustomInputBox inputBox12, @NonNull CustomInputBox inputBox13,
      @NonNull CustomInputBox inputBox14, @NonNull CustomInputBox inputBox15,
      @NonNull CustomInputBox inputBox16,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    // Each parameter is stored in the field of the same name. No checks are made here because bind
    // has already rejected null children before calling.
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.dropDown1 = dropDown1;
    this.dropDown2 = dropDown2;
    this.dropDown3 = dropDown3;
    this.dropDown4 = dropDown4;
    this.dropDown5 = dropDown5;
    this.dropDown6 = dropDown6;
    this.dropDown7 = dropDown7;
    this.dropDown8 = dropDown8;
    this.dropDown9 = dropDown9;
    this.dropDown10 = dropDown10;
    this.dropDown11 = dropDown11;
    this.dropDown12 = dropDown12;
    this.dropDown13 = dropDown13;
    this.dropDown14 = dropDown14;
    this.dropDown15 = dropDown15;
    this.dropDown16 = dropDown16;
    this.dropDown17 = dropDown17;
    this.dropDown18 = dropDown18;
    this.dropDown19 = dropDown19;
    this.dropDown20 = dropDown20;
    this.dropDown21 = dropDown21;
    this.dropDown22 = dropDown22;
    this.frame = frame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.inputBox1 = inputBox1;
    this.inputBox2 = inputBox2;
    this.inputBox3 = inputBox3;
    this.inputBox4 = inputBox4;
    this.inputBox5 = inputBox5;
    this.inputBox6 = inputBox6;
    this.inputBox7 = inputBox7;
    this.inputBox8 = inputBox8;
    this.inputBox9 = inputBox9;
    this.inputBox10 = inputBox10;
    this.inputBox11 = inputBox11;
    this.inputBox12 = inputBox12;
    this.inputBox13 = inputBox13;
    this.inputBox14 = inputBox14;
    this.inputBox15 = inputBox15;
    this.inputBox16 = inputBox16;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Satisfies ViewBinding with the covariant RelativeLayout return type, so callers get the
   * concrete root without a cast. It returns the view that was passed to bind, for example the one
   * inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new view tree from R.layout.crowdfund_form and binds it. parent may be null only when
   * attachToParent is false; with attachToParent true and a null parent, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static CrowdfundFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent without attaching it. Attaching stays under this method's control, and the root,
    // not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.crowdfund_form, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if bind then throws for a missing child, the inflated
      // root is already in parent.
      parent.addView(root);
    }
    // root is the freshly inflated layout root, so bind's RelativeLayout cast holds as long as the
    // layout's top element is a RelativeLayout.
    return bind(root);
  }

  /**
   * Also works on a root obtained some other way, as long as it contains every id looked up below.
   * Each call builds a new binding; nothing is cached.
   */
  @NonNull
  public static CrowdfundFormBinding3 bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup so that, when a
    // lookup yields null and control breaks out of the block, it still names the missing view.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if
      // R.id.section_one resolves but R.id.section_two does not, id still holds R.id.section_two
      // at the break, the exception names that view, and no later ids are checked.
      id = R.id.section_one;
      // ViewBindings.findChildViewById searches beneath rootView and returns the match typed by
      // the assignment target. A view of the wrong class under a matching id therefore surfaces as
      // ClassCastException rather than as the missing-view exception.
      RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.section_two;
      RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.section_three;
      RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      // This lookup fills sectionFour from R.id.header rather than from a section id.
      id = R.id.header;
      RelativeLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      // The 22 drop-down lookups follow in numeric order, from R.id.drop_down_1 to
      // R.id.drop_down_22.
      id = R.id.drop_down_1;
      CustomDropDown dropDown1 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown1 == null) {
        break missingId;
      }

      id = R.id.drop_down_2;
      CustomDropDown dropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.drop_down_3;
      CustomDropDown dropDown3 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown3 == null) {
        break missingId;
      }

      id = R.id.drop_down_4;
      CustomDropDown dropDown4 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown4 == null) {
        break missingId;
      }

      id = R.id.drop_down_5;
      CustomDropDown dropDown5 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown5 == null) {
        break missingId;
      }

      id = R.id.drop_down_6;
      CustomDropDown dropDown6 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown6 == null) {
        break missingId;
      }

      id = R.id.drop_down_7;
      CustomDropDown dropDown7 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown7 == null) {
        break missingId;
      }

      id = R.id.drop_down_8;
      CustomDropDown dropDown8 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown8 == null) {
        break missingId;
      }

      id = R.id.drop_down_9;
      CustomDropDown dropDown9 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown9 == null) {
        break missingId;
      }

      id = R.id.drop_down_10;
      CustomDropDown dropDown10 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown10 == null) {
        break missingId;
      }

      id = R.id.drop_down_11;
      CustomDropDown dropDown11 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown11 == null) {
        break missingId;
      }

      id = R.id.drop_down_12;
      CustomDropDown dropDown12 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown12 == null) {
        break missingId;
      }

      id = R.id.drop_down_13;
      CustomDropDown dropDown13 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown13 == null) {
        break missingId;
      }

      id = R.id.drop_down_14;
      CustomDropDown dropDown14 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown14 == null) {
        break missingId;
      }

      id = R.id.drop_down_15;
      CustomDropDown dropDown15 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown15 == null) {
        break missingId;
      }

      id = R.id.drop_down_16;
      CustomDropDown dropDown16 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown16 == null) {
        break missingId;
      }

      id = R.id.drop_down_17;
      CustomDropDown dropDown17 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown17 == null) {
        break missingId;
      }

      id = R.id.drop_down_18;
      CustomDropDown dropDown18 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown18 == null) {
        break missingId;
      }

      id = R.id.drop_down_19;
      CustomDropDown dropDown19 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown19 == null) {
        break missingId;
      }

      id = R.id.drop_down_20;
      CustomDropDown dropDown20 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown20 == null) {
        break missingId;
      }

      id = R.id.drop_down_21;
      CustomDropDown dropDown21 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown21 == null) {
        break missingId;
      }

      id = R.id.drop_down_22;
      CustomDropDown dropDown22 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown22 == null) {
        break missingId;
      }

      // frame, imageOne and imageTwo are resolved between the drop-downs and the input boxes. This
      // order only decides which id is reported when several are missing.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The 16 input-box lookups run from R.id.input_box_1 to R.id.input_box_16.
      id = R.id.input_box_1;
      CustomInputBox inputBox1 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox1 == null) {
        break missingId;
      }

      id = R.id.input_box_2;
      CustomInputBox inputBox2 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox2 == null) {
        break missingId;
      }

      id = R.id.input_box_3;
      CustomInputBox inputBox3 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox3 == null) {
        break missingId;
      }

      id = R.id.input_box_4;
      CustomInputBox inputBox4 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox4 == null) {
        break missingId;
      }

      id = R.id.input_box_5;
      CustomInputBox inputBox5 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox5 == null) {
        break missingId;
      }

      id = R.id.input_box_6;
      CustomInputBox inputBox6 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox6 == null) {
        break missingId;
      }

      id = R.id.input_box_7;
      CustomInputBox inputBox7 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox7 == null) {
        break missingId;
      }

      id = R.id.input_box_8;
      CustomInputBox inputBox8 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox8 == null) {
        break missingId;
      }

      id = R.id.input_box_9;
      CustomInputBox inputBox9 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox9 == null) {
        break missingId;
      }

      id = R.id.input_box_10;
      CustomInputBox inputBox10 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox10 == null) {
        break missingId;
      }

      id = R.id.input_box_11;
      CustomInputBox inputBox11 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox11 == null) {
        break missingId;
      }

      id = R.id.input_box_12;
      CustomInputBox inputBox12 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox12 == null) {
        break missingId;
      }

      id = R.id.input_box_13;
      CustomInputBox inputBox13 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox13 == null) {
        break missingId;
      }

      id = R.id.input_box_14;
      CustomInputBox inputBox14 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox14 == null) {
        break missingId;
      }

      id = R.id.input_box_15;
      CustomInputBox inputBox15 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox15 == null) {
        break missingId;
      }

      id = R.id.input_box_16;
      CustomInputBox inputBox16 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox16 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // footerText is the 53rd and last lookup; reaching the return below means every child was
      // found.
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type would be. The argument order must mirror the constructor's
      // parameter list exactly.
      return new CrowdfundFormBinding3((RelativeLayout) rootView, sectionOne, sectionTwo,
          sectionThree, agreeCheckBox, rowOne, rowTwo, rowThree, sectionFour, dropDown1, dropDown2,
          dropDown3, dropDown4, dropDown5, dropDown6, dropDown7, dropDown8, dropDown9, dropDown10,
          dropDown11, dropDown12, dropDown13, dropDown14, dropDown15, dropDown16, dropDown17,
          dropDown18, dropDown19, dropDown20, dropDown21, dropDown22, frame, imageOne, imageTwo,
          inputBox1, inputBox2, inputBox3, inputBox4, inputBox5, inputBox6, inputBox7, inputBox8,
          inputBox9, inputBox10, inputBox11, inputBox12, inputBox13, inputBox14, inputBox15,
          inputBox16, progressBar, titleText, subtitleText, footerText);
    }
    // Reached only by a break out of the labelled block. getResourceName turns the numeric id into
    // its full resource name, in the form package:type/entry, so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, which matches the non-null contract of the fields: a
    // binding is never returned with a child missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
