/*
 * Gives typed access to a large form screen whose root is a RelativeLayout: an app bar, two check
 * boxes, text and image views, eleven custom input boxes, fifteen spinners, several containers, a
 * progress bar and four nested bindings for included sections. bind resolves every view by id in
 * one fixed sequence, wraps each included section in its own binding as soon as it is found, and
 * stops at the first absent id by throwing a NullPointerException carrying that id's resource
 * name. Both inflate overloads end in bind, so a returned instance has every field non-null. The
 * constructor's parameter names follow the resource ids while the fields use other names, and only
 * the constructor records which parameter feeds which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.crowdfund.component.CustomInputBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

public final class FormScreenBinding2 implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * Found under ResourceIds.screenRelative1; the constructor receives it as formRelative1.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView formImage1;

  @NonNull
  public final ImageView formImage2;

  @NonNull
  public final FrameLayout formFrame1;

  /**
   * The eleven input-box fields are filled from parameters customInput, customInput8, customInput7
   * and so on in a non-sequential order, so the number in a parameter name does not match a
   * field's position; check the constructor before renaming either side.
   */
  @NonNull
  public final CustomInputBox accountBox;

  @NonNull
  public final CustomInputBox noteBox;

  @NonNull
  public final CustomInputBox nameBox;

  @NonNull
  public final CustomInputBox cityBox;

  @NonNull
  public final CustomInputBox motherNameBox;

  @NonNull
  public final CustomInputBox emailBox;

  @NonNull
  public final CustomInputBox countryBox;

  @NonNull
  public final CustomInputBox otherRelationshipBox;

  @NonNull
  public final CustomInputBox phoneBox;

  @NonNull
  public final CustomInputBox referenceBox;

  @NonNull
  public final CustomInputBox addressBox;

  /**
   * Nested binding for the included view with id formTextcard1; that view's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final CardTextBinding2 sectionOne;

  /**
   * Nested binding over the view with id bankCard.
   */
  @NonNull
  public final FormBinding3 sectionTwo;

  /**
   * Nested binding over the view with id card1.
   */
  @NonNull
  public final DetailFormBinding bottomBar;

  /**
   * Plain container found under id bankExit.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * Nested binding over the view with id inputCard.
   */
  @NonNull
  public final FormBinding4 sectionThree;

  /**
   * Found under id action; the progress bar below comes from id debtProgresslayout.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout payRelative;

  /**
   * Spinner fields skip dropdown4; dropdown8 holds the view with id genderSpinner, which is looked
   * up after the followSpinner stored in dropdown11, and dropdown14Address holds raportSpinner.
   */
  @NonNull
  public final EvvetraSpinner dropdown1;

  @NonNull
  public final EvvetraSpinner dropdown2;

  @NonNull
  public final EvvetraSpinner dropdown3;

  @NonNull
  public final EvvetraSpinner dropdown5;

  @NonNull
  public final EvvetraSpinner dropdown6;

  @NonNull
  public final EvvetraSpinner dropdown7;

  @NonNull
  public final EvvetraSpinner dropdown9;

  @NonNull
  public final EvvetraSpinner dropdown10;

  @NonNull
  public final EvvetraSpinner dropdown11;

  @NonNull
  public final EvvetraSpinner dropdown8;

  @NonNull
  public final EvvetraSpinner dropdown12;

  @NonNull
  public final EvvetraSpinner dropdown13;

  @NonNull
  public final EvvetraSpinner dropdown14;

  @NonNull
  public final EvvetraSpinner dropdown14Address;

  @NonNull
  public final EvvetraSpinner dropdown15;

  /**
   * textView1 to textView6 come from ids screenText1 to screenText6, in order.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Stores each argument in its field with no checks; the assignments below are the only record of
   * which id backs which field, for example customInput8 becomes noteBox and genderSpinner becomes
   * dropdown8.
   */
  private FormScreenBinding2(@NonNull RelativeLayout rootView,
      @NonNull EvvetraAppBar evvetraAppbar1, @NonNull RelativeLayout formRelative1,
      @NonNull AppCompatCheckBox formCheckbox1, @NonNull AppCompatCheckBox formCheckbox2,
      @NonNull TextView formTitle, @NonNull EditText formInput, @NonNull TextView formSubtitle,
      @NonNull ImageView formImage1, @NonNull ImageView formImage2,
      @NonNull FrameLayout formFrame1, @NonNull CustomInputBox customInput,
      @NonNull CustomInputBox customInput8, @NonNull CustomInputBox customInput7,
      @NonNull CustomInputBox customInput3, @NonNull CustomInputBox customInput6,
      @NonNull CustomInputBox customInput5, @NonNull CustomInputBox customInput4,
      @NonNull CustomInputBox customInput9, @NonNull CustomInputBox customInput10,
      @NonNull CustomInputBox customInput11, @NonNull CustomInputBox customInput2,
      @NonNull CardTextBinding2 formTextcard1, @NonNull FormBinding3 bankCard,
      @NonNull DetailFormBinding card1, @NonNull RelativeLayout bankExit,
      @NonNull FormBinding4 inputCard, @NonNull RelativeLayout action,
      @NonNull ProgressBar debtProgresslayout, @NonNull RelativeLayout payRelative,
      @NonNull EvvetraSpinner nameSpinner, @NonNull EvvetraSpinner typeSpinner,
      @NonNull EvvetraSpinner regionSpinner, @NonNull EvvetraSpinner currencySpinner,
      @NonNull EvvetraSpinner debtSpinner, @NonNull EvvetraSpinner savingSpinner,
      @NonNull EvvetraSpinner cardSpinner, @NonNull EvvetraSpinner debtsortSpinner,
      @NonNull EvvetraSpinner followSpinner, @NonNull EvvetraSpinner genderSpinner,
      @NonNull EvvetraSpinner verifySpinner, @NonNull EvvetraSpinner accessSpinner,
      @NonNull EvvetraSpinner exitSpinner, @NonNull EvvetraSpinner raportSpinner,
      @NonNull EvvetraSpinner closureSpinner, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appBar = evvetraAppbar1;
    this.headerLayout = formRelative1;
    this.checkBox = formCheckbox1;
    this.secondCheckBox = formCheckbox2;
    this.title = formTitle;
    this.input = formInput;
    this.subtitle = formSubtitle;
    this.formImage1 = formImage1;
    this.formImage2 = formImage2;
    this.formFrame1 = formFrame1;
    // From here the input boxes are assigned out of numeric order; customInput2, the last one,
    // lands in addressBox.
    this.accountBox = customInput;
    this.noteBox = customInput8;
    this.nameBox = customInput7;
    this.cityBox = customInput3;
    this.motherNameBox = customInput6;
    this.emailBox = customInput5;
    this.countryBox = customInput4;
    this.otherRelationshipBox = customInput9;
    this.phoneBox = customInput10;
    this.referenceBox = customInput11;
    this.addressBox = customInput2;
    this.sectionOne = formTextcard1;
    this.sectionTwo = bankCard;
    this.bottomBar = card1;
    this.loadingLayout = bankExit;
    this.sectionThree = inputCard;
    this.progressContainer = action;
    this.progressBar = debtProgresslayout;
    this.payRelative = payRelative;
    this.dropdown1 = nameSpinner;
    this.dropdown2 = typeSpinner;
    this.dropdown3 = regionSpinner;
    this.dropdown5 = currencySpinner;
    this.dropdown6 = debtSpinner;
    this.dropdown7 = savingSpinner;
    this.dropdown9 = cardSpinner;
    this.dropdown10 = debtsortSpinner;
    this.dropdown11 = followSpinner;
    this.dropdown8 = genderSpinner;
    this.dropdown12 = verifySpinner;
    this.dropdown13 = accessSpinner;
    this.dropdown14 = exitSpinner;
    this.dropdown14Address = raportSpinner;
    this.dropdown15 = closureSpinner;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes from XML are not turned into layout
   * parameters; attachToParent is false, so the null parent is never used for addView.
   */
  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the method returns the inflated root, not the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds2.formScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup; ids are checked in this order, so when several views are absent only the
      // earliest one is reported.
      id = ResourceIds.evvetraAppbar1;
      EvvetraAppBar evvetraAppbar1 = ViewBindings.findChildViewById(rootView, id);
      if (evvetraAppbar1 == null) {
        break missingId;
      }

      // The id is screenRelative1, while the local and constructor parameter are named
      // formRelative1 and the field is headerLayout.
      id = ResourceIds.screenRelative1;
      RelativeLayout formRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (formRelative1 == null) {
        break missingId;
      }

      id = ResourceIds.formCheckbox1;
      AppCompatCheckBox formCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (formCheckbox1 == null) {
        break missingId;
      }

      id = ResourceIds.formCheckbox2;
      AppCompatCheckBox formCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (formCheckbox2 == null) {
        break missingId;
      }

      id = ResourceIds.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = ResourceIds.formInput;
      EditText formInput = ViewBindings.findChildViewById(rootView, id);
      if (formInput == null) {
        break missingId;
      }

      // Id screenSubtitle feeds local formSubtitle and field subtitle.
      id = ResourceIds.screenSubtitle;
      TextView formSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.formImage1;
      ImageView formImage1 = ViewBindings.findChildViewById(rootView, id);
      if (formImage1 == null) {
        break missingId;
      }

      id = ResourceIds.formImage2;
      ImageView formImage2 = ViewBindings.findChildViewById(rootView, id);
      if (formImage2 == null) {
        break missingId;
      }

      id = ResourceIds.formFrame1;
      FrameLayout formFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (formFrame1 == null) {
        break missingId;
      }

      // Eleven input-box lookups follow in the order customInput, 8, 7, 3, 6, 5, 4, 9, 10, 11, 2,
      // and that order decides which missing box is reported first.
      id = ResourceIds.customInput;
      CustomInputBox customInput = ViewBindings.findChildViewById(rootView, id);
      if (customInput == null) {
        break missingId;
      }

      id = ResourceIds.customInput8;
      CustomInputBox customInput8 = ViewBindings.findChildViewById(rootView, id);
      if (customInput8 == null) {
        break missingId;
      }

      id = ResourceIds.customInput7;
      CustomInputBox customInput7 = ViewBindings.findChildViewById(rootView, id);
      if (customInput7 == null) {
        break missingId;
      }

      id = ResourceIds.customInput3;
      CustomInputBox customInput3 = ViewBindings.findChildViewById(rootView, id);
      if (customInput3 == null) {
        break missingId;
      }

      id = ResourceIds.customInput6;
      CustomInputBox customInput6 = ViewBindings.findChildViewById(rootView, id);
      if (customInput6 == null) {
        break missingId;
      }

      id = ResourceIds.customInput5;
      CustomInputBox customInput5 = ViewBindings.findChildViewById(rootView, id);
      if (customInput5 == null) {
        break missingId;
      }

      id = ResourceIds.customInput4;
      CustomInputBox customInput4 = ViewBindings.findChildViewById(rootView, id);
      if (customInput4 == null) {
        break missingId;
      }

      id = ResourceIds.customInput9;
      CustomInputBox customInput9 = ViewBindings.findChildViewById(rootView, id);
      if (customInput9 == null) {
        break missingId;
      }

      id = ResourceIds.customInput10;
      CustomInputBox customInput10 = ViewBindings.findChildViewById(rootView, id);
      if (customInput10 == null) {
        break missingId;
      }

      id = ResourceIds.customInput11;
      CustomInputBox customInput11 = ViewBindings.findChildViewById(rootView, id);
      if (customInput11 == null) {
        break missingId;
      }

      id = ResourceIds.customInput2;
      CustomInputBox customInput2 = ViewBindings.findChildViewById(rootView, id);
      if (customInput2 == null) {
        break missingId;
      }

      id = ResourceIds.formTextcard1;
      // Included sections are found as plain Views and then passed to their own binding class.
      View _formTextcard1 = ViewBindings.findChildViewById(rootView, id);
      if (_formTextcard1 == null) {
        break missingId;
      }
      // Bound at once, so any exception from the nested binding leaves this method before the
      // later ids are checked.
      CardTextBinding2 _formTextcard1_binding = CardTextBinding2.bind(_formTextcard1);

      id = ResourceIds.bankCard;
      View _bankCard = ViewBindings.findChildViewById(rootView, id);
      if (_bankCard == null) {
        break missingId;
      }
      // Becomes sectionTwo; the card1 binding below becomes bottomBar.
      FormBinding3 _bankCard_binding = FormBinding3.bind(_bankCard);

      id = ResourceIds.card1;
      View _card1 = ViewBindings.findChildViewById(rootView, id);
      if (_card1 == null) {
        break missingId;
      }
      DetailFormBinding _card1_binding = DetailFormBinding.bind(_card1);

      // A plain RelativeLayout rather than an included section, so it is passed on without a
      // nested binding.
      id = ResourceIds.bankExit;
      RelativeLayout bankExit = ViewBindings.findChildViewById(rootView, id);
      if (bankExit == null) {
        break missingId;
      }

      id = ResourceIds.inputCard;
      View _inputCard = ViewBindings.findChildViewById(rootView, id);
      if (_inputCard == null) {
        break missingId;
      }
      // Becomes sectionThree.
      FormBinding4 _inputCard_binding = FormBinding4.bind(_inputCard);

      id = ResourceIds.action;
      RelativeLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Looked up as a ProgressBar; a view of another class under this id throws
      // ClassCastException at this assignment, not a NullPointerException.
      id = ResourceIds.debtProgresslayout;
      ProgressBar debtProgresslayout = ViewBindings.findChildViewById(rootView, id);
      if (debtProgresslayout == null) {
        break missingId;
      }

      // payRelative keeps the same name as id, parameter and field.
      id = ResourceIds.payRelative;
      RelativeLayout payRelative = ViewBindings.findChildViewById(rootView, id);
      if (payRelative == null) {
        break missingId;
      }

      // Fifteen spinner lookups run in this order, which differs from the numbering of their
      // fields.
      id = ResourceIds.nameSpinner;
      EvvetraSpinner nameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nameSpinner == null) {
        break missingId;
      }

      id = ResourceIds.typeSpinner;
      EvvetraSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = ResourceIds.regionSpinner;
      EvvetraSpinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = ResourceIds.currencySpinner;
      EvvetraSpinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = ResourceIds.debtSpinner;
      EvvetraSpinner debtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debtSpinner == null) {
        break missingId;
      }

      id = ResourceIds.savingSpinner;
      EvvetraSpinner savingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (savingSpinner == null) {
        break missingId;
      }

      id = ResourceIds.cardSpinner;
      EvvetraSpinner cardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinner == null) {
        break missingId;
      }

      id = ResourceIds.debtsortSpinner;
      EvvetraSpinner debtsortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debtsortSpinner == null) {
        break missingId;
      }

      id = ResourceIds.followSpinner;
      EvvetraSpinner followSpinner = ViewBindings.findChildViewById(rootView, id);
      if (followSpinner == null) {
        break missingId;
      }

      // Looked up tenth but stored in dropdown8.
      id = ResourceIds.genderSpinner;
      EvvetraSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = ResourceIds.verifySpinner;
      EvvetraSpinner verifySpinner = ViewBindings.findChildViewById(rootView, id);
      if (verifySpinner == null) {
        break missingId;
      }

      id = ResourceIds.accessSpinner;
      EvvetraSpinner accessSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accessSpinner == null) {
        break missingId;
      }

      id = ResourceIds.exitSpinner;
      EvvetraSpinner exitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exitSpinner == null) {
        break missingId;
      }

      // Stored in dropdown14Address.
      id = ResourceIds.raportSpinner;
      EvvetraSpinner raportSpinner = ViewBindings.findChildViewById(rootView, id);
      if (raportSpinner == null) {
        break missingId;
      }

      id = ResourceIds.closureSpinner;
      EvvetraSpinner closureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (closureSpinner == null) {
        break missingId;
      }

      // Last group; reaching the constructor call means every lookup above found its view.
      id = ResourceIds.screenText1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.screenText2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.screenText3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.screenText4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds.screenText5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.screenText6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; with eleven input boxes
      // and fifteen spinners of the same types, a swap compiles and binds the wrong view. The cast
      // requires the layout's root to be a RelativeLayout.
      return new FormScreenBinding2((RelativeLayout) rootView, evvetraAppbar1, formRelative1,
          formCheckbox1, formCheckbox2, formTitle, formInput, formSubtitle, formImage1, formImage2,
          formFrame1, customInput, customInput8, customInput7, customInput3, customInput6,
          customInput5, customInput4, customInput9, customInput10, customInput11, customInput2,
          _formTextcard1_binding, _bankCard_binding, _card1_binding, bankExit, _inputCard_binding,
          action, debtProgresslayout, payRelative, nameSpinner, typeSpinner, regionSpinner,
          currencySpinner, debtSpinner, savingSpinner, cardSpinner, debtsortSpinner, followSpinner,
          genderSpinner, verifySpinner, accessSpinner, exitSpinner, raportSpinner, closureSpinner,
          textView1, textView2, textView3, textView4, textView5, textView6);
    }
    // id still holds the value set just before the failed lookup, so if only closureSpinner is
    // absent the message carries that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
