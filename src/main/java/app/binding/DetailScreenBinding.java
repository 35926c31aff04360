/*
 * Holds typed references to the twenty-one child views of a detail screen under a ConstraintLayout
 * root, so callers reach them as fields instead of searching by id. inflate builds the view tree
 * from the detailScreen layout, optionally adds it to a parent, and passes it to bind. bind
 * resolves every child by id, then either returns a fully populated holder or throws naming the
 * first id it could not find. The holder keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * non-null once built.
 */
public final class DetailScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  @NonNull
  public final EvvetraButton secondaryButton;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Bound like any other child, so bind fails if the layout lacks it, even though a Guideline
   * draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  /**
   * Only stores the references; all lookups and null checks happen in bind first. Arguments are
   * positional, so their order must match the call at the end of bind.
   */
  private DetailScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final EvvetraAppBar appBar, @NonNull final EvvetraButton primaryButton,
      @NonNull final EvvetraButton secondaryButton, @NonNull final CheckBox firstCheckBox,
      @NonNull final CheckBox secondCheckBox, @NonNull final CheckBox thirdCheckBox,
      @NonNull final LinearLayout firstLayout, @NonNull final LinearLayout secondLayout,
      @NonNull final Guideline guideline, @NonNull final ImageView firstImage,
      @NonNull final ImageView secondImage, @NonNull final ImageView thirdImage,
      @NonNull final View firstDivider, @NonNull final View secondDivider,
      @NonNull final FrameLayout frame, @NonNull final RecyclerView firstList,
      @NonNull final RecyclerView secondList, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView bodyText,
      @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.frame = frame;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then attaches by hand
   * when asked; attachToParent true therefore needs a non-null parent, and the binding's root is
   * the inflated view, never the parent.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout, such as one inflated elsewhere; the root
   * must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      // Checks run in field order, so when several children are missing only the first in this
      // sequence is reported; with the app bar present but both buttons absent, the message names
      // the primaryButton id.
      id = ResourceIds.appBar;
      // findChildViewById searches beneath rootView and returns null when nothing matches; a view
      // with this id but a different class fails the assignment with ClassCastException.
      final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      final EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      final EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.firstCheckBox;
      final CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.secondCheckBox;
      final CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.thirdCheckBox;
      final CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.firstLayout;
      final LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.secondLayout;
      final LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.firstImage;
      final ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.secondImage;
      final ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.thirdImage;
      final ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ResourceIds.firstDivider;
      final View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.secondDivider;
      final View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ResourceIds.frame;
      final FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.firstList;
      final RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ResourceIds.secondList;
      final RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ResourceIds.detailTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailSubtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.bodyText;
      final TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      final TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; a root of any other class fails this
      // cast with ClassCastException.
      return new DetailScreenBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton, firstCheckBox, secondCheckBox, thirdCheckBox, firstLayout, secondLayout, guideline, firstImage, secondImage, thirdImage, firstDivider, secondDivider, frame, firstList, secondList, titleText, subtitleText, bodyText, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; an id with no name makes it throw Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than a null field, so callers never
    // receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
