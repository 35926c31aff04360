/*
 * Binds a layout with a LinearLayoutCompat root that shows a title, an icon, a description, six
 * radio buttons and a RadioGroup. inflate passes the inflated root to bind. bind looks up the ten
 * required children in field order and returns a binding only when all exist; otherwise it throws
 * a NullPointerException naming the first missing ID. Buttons and group are exposed as separate
 * fields; nothing here links the buttons to the group or sets a selection.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RadioButton thirdOption;

  @NonNull
  public final RadioButton fourthOption;

  /**
   * Looked up independently of the buttons; bind does not check which buttons, if any, this group
   * contains.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RadioButton fifthOption;

  @NonNull
  public final RadioButton sixthOption;

  private RadioGroupBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView titleText,
      @NonNull RadioButton firstOption, @NonNull RadioButton secondOption,
      @NonNull AppCompatImageView iconImage, @NonNull RadioButton thirdOption,
      @NonNull RadioButton fourthOption, @NonNull RadioGroup optionGroup,
      @NonNull TextView descriptionText, @NonNull RadioButton fifthOption,
      @NonNull RadioButton sixthOption) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.iconImage = iconImage;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.optionGroup = optionGroup;
    this.descriptionText = descriptionText;
    this.fifthOption = fifthOption;
    this.sixthOption = sixthOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists; use a null parent and false for a detached root.
   */
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the layout root, which
    // bind expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds2.radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so that a break can report it.
    int id;
    missingId: {
      id = ResourceIds.option_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.first_option;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ResourceIds.second_option;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = ResourceIds.option_icon_image;
      // The icon must be an AppCompatImageView; a view of another class under option_icon_image
      // fails the typed lookup with ClassCastException.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.third_option;
      RadioButton thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = ResourceIds.fourth_option;
      RadioButton fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = ResourceIds.option_group;
      // Searched after the first four buttons and the icon. A missing group stops bind before
      // descriptionText and the last two buttons are searched.
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = ResourceIds.option_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.fifth_option;
      RadioButton fifthOption = ViewBindings.findChildViewById(rootView, id);
      if (fifthOption == null) {
        break missingId;
      }

      id = ResourceIds.sixth_option;
      RadioButton sixthOption = ViewBindings.findChildViewById(rootView, id);
      if (sixthOption == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat comes last, after all ten children are found.
      return new RadioGroupBinding((LinearLayoutCompat) rootView, titleText, firstOption,
          secondOption, iconImage, thirdOption, fourthOption, optionGroup, descriptionText,
          fifthOption, sixthOption);
    }
    // Example: with every view found up to fourth_option but option_group missing, id is
    // ResourceIds.option_group, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
