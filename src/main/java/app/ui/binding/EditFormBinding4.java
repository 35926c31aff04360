/*
 * Binds the editFormConstraint layout, rooted in a ConstraintLayout, to eight references. inflate
 * inflates the layout without attaching, optionally adds it to the parent, and calls bind. bind
 * looks up seven children by ID and throws a NullPointerException naming the first one missing.
 * The root itself serves as the eighth reference, constraintContent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

public final class EditFormBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final EvvetraEditText editFirst;

  @NonNull
  public final EvvetraEditText editSecond;

  @NonNull
  public final TextView labelError;

  /**
   * The same object as rootView and getRoot(); bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelStatus;

  private EditFormBinding4(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull EvvetraEditText editFirst,
      @NonNull EvvetraEditText editSecond, @NonNull TextView labelError,
      @NonNull ConstraintLayout constraintContent, @NonNull LinearLayout linearFooter,
      @NonNull ProgressBar progressBar, @NonNull TextView labelStatus) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.labelError = labelError;
    this.constraintContent = constraintContent;
    this.linearFooter = linearFooter;
    this.progressBar = progressBar;
    this.labelStatus = labelStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the other bindings, the layout ID is not read from LayoutIds2. Passing false returns
    // the layout root for bind, and attaching below requires a non-null parent.
    View root = inflater.inflate(com.evvetra.crowdfund.R.layout.editFormConstraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and IDs differ: layoutHeader is read from button_create, labelError from
      // forget_password_label_forgot_details and labelStatus from label_hint. Renaming an ID in
      // the layout means changing it here too.
      id = ResourceIds.button_create;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ResourceIds.edit_first;
      EvvetraEditText editFirst = ViewBindings.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      id = ResourceIds.edit_second;
      EvvetraEditText editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      id = ResourceIds.forget_password_label_forgot_details;
      TextView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      // No lookup is needed, because the root is this view. The cast throws ClassCastException for
      // a non-ConstraintLayout root before linear_footer is checked, and constraintContent can
      // never take the missing-ID path.
      ConstraintLayout constraintContent = (ConstraintLayout) rootView;

      id = ResourceIds.linear_footer;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.label_hint;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      return new EditFormBinding4((ConstraintLayout) rootView, layoutHeader, editFirst, editSecond,
          labelError, constraintContent, linearFooter, progressBar, labelStatus);
    }
    // Example: if edit_second is absent, the first two lookups pass and id is edit_second when the
    // loop of checks breaks, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
