/*
 * Binds a ConstraintLayout-rooted form, inflated from Layouts.customInputForm, to ten typed
 * children: an app bar, two buttons, an amount field, two CustomInputHintBox views, a guideline, a
 * progress bar, and title and subtitle labels. inflate creates and optionally attaches the tree,
 * then calls bind. bind looks up each child by id in a fixed order and either builds the instance
 * or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

import resources.Layouts;
import app.resources.ResourceIds;

public final class KycEmailContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * Resolved from ResourceIds.primaryButton; backButton is resolved from
   * ResourceIds.secondaryButton.
   */
  @NonNull
  public final EvvetraButton nextButton;

  @NonNull
  public final EvvetraButton backButton;

  @NonNull
  public final EvvetraEditText amountInput;

  /**
   * firstHintBox and secondHintBox share a type but come from distinct ids,
   * ResourceIds.firstHintBox and ResourceIds.secondHintBox.
   */
  @NonNull
  public final CustomInputHintBox firstHintBox;

  @NonNull
  public final CustomInputHintBox secondHintBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Resolved from ResourceIds.formTitleText; subtitleText comes from ResourceIds.formSubtitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private KycEmailContactBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton nextButton, @NonNull EvvetraButton backButton,
      @NonNull EvvetraEditText amountInput, @NonNull CustomInputHintBox firstHintBox,
      @NonNull CustomInputHintBox secondHintBox, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.amountInput = amountInput;
    this.firstHintBox = firstHintBox;
    this.secondHintBox = secondHintBox;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycEmailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(Layouts.customInputForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycEmailContactBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the failing view. For example, a
    // layout without the second hint box exits at the sixth check with id equal to
    // ResourceIds.secondHintBox.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      EvvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.amountInput;
      // The generic lookup casts at this assignment. A view under this id that is not an
      // EvvetraEditText throws ClassCastException, not the missing-id exception.
      EvvetraEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.firstHintBox;
      CustomInputHintBox firstHintBox = ViewBindings.findChildViewById(rootView, id);
      if (firstHintBox == null) {
        break missingId;
      }

      id = ResourceIds.secondHintBox;
      CustomInputHintBox secondHintBox = ViewBindings.findChildViewById(rootView, id);
      if (secondHintBox == null) {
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

      // The cast needs a ConstraintLayout root. The argument order must match the constructor's
      // parameter order, because the two hint boxes and the two text views have identical types
      // and a swap would still compile.
      return new KycEmailContactBinding((ConstraintLayout) rootView, appBar, nextButton, backButton,
          amountInput, firstHintBox, secondHintBox, guideline, progressBar, titleText,
          subtitleText);
    }
    // getResourceName yields the package:type/entry name for id. If id is not a known resource, it
    // throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
