/*
 * Binds a filter layout whose root is a LinearLayoutCompat to typed references for its icon,
 * header and footer text, chip group and four chips. inflate builds the layout under an optional
 * parent and passes it to bind. bind resolves each child by id in field order and either returns a
 * binding whose public fields are all non-null, or throws a NullPointerException that names the
 * first id it could not find. The binding only holds references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChipFilterBinding2 implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView leadingIcon;

  public final Chip firstChip;

  public final TextView headerText;

  public final ChipGroup chipGroup;

  public final Chip secondChip;

  public final TextView footerText;

  public final Chip thirdChip;

  public final Chip fourthChip;

  private ChipFilterBinding2(LinearLayoutCompat rootView,
      AppCompatImageView leadingIcon, Chip firstChip, TextView headerText,
      ChipGroup chipGroup, Chip secondChip, TextView footerText,
      Chip thirdChip, Chip fourthChip) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.firstChip = firstChip;
    this.headerText = headerText;
    this.chipGroup = chipGroup;
    this.secondChip = secondChip;
    this.footerText = footerText;
    this.thirdChip = thirdChip;
    this.fourthChip = fourthChip;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChipFilterBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; with false nothing is attached yet, so
    // addView runs once and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds2.chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipFilterBinding2 bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null, so later ids are never checked; if both the header and
    // footer text are absent, the message names only the header text id, because that lookup comes
    // first.
    missingId: {
      id = ResourceIds.chip_filter_leading_icon;
      // Each cast assumes the layout declares that view class; a view found under the id but of
      // another class throws ClassCastException rather than the missing-view exception.
      AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_first_chip;
      Chip firstChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_chip_group;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_second_chip;
      Chip secondChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_third_chip;
      Chip thirdChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (thirdChip == null) {
        break missingId;
      }

      id = ResourceIds.chip_filter_fourth_chip;
      Chip fourthChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (fourthChip == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the root is cast to
      // LinearLayoutCompat, so a root of another class fails here.
      return new ChipFilterBinding2((LinearLayoutCompat) rootView, leadingIcon, firstChip, headerText,
          chipGroup, secondChip, footerText, thirdChip, fourthChip);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message; it throws Resources.NotFoundException if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
