/*
 * Binds a form layout with an app bar, a button, a frame, a custom text input, a plain EditText, a
 * progress bar and three text views. The root is also exposed a second time as viewgroup. inflate
 * takes its layout id from a generated R class instead of LayoutIds and delegates to bind. bind
 * checks nine children in an order that differs from the field order, then casts the root twice,
 * once for rootView and once for viewgroup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class EditTextFormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton button;

  /**
   * Not a child: bind assigns the root itself here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewgroup;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frame;

  /**
   * Filled from the lookup of ResourceIds.input.
   */
  @NonNull
  public final EvvetraEditText2 etAnotherReasonDA;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textError;

  /**
   * Filled from the lookup of ResourceIds.textFooterForm, so changing that layout id affects this
   * field.
   */
  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTitle;

  private EditTextFormBinding3(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton button, @NonNull ConstraintLayout viewgroup, @NonNull EditText editText,
      @NonNull FrameLayout frame, @NonNull EvvetraEditText2 etAnotherReasonDA, @NonNull ProgressBar progressbar,
      @NonNull TextView textError, @NonNull TextView textHint, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.viewgroup = viewgroup;
    this.editText = editText;
    this.frame = frame;
    this.etAnotherReasonDA = etAnotherReasonDA;
    this.progressbar = progressbar;
    this.textError = textError;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from a generated R class rather than LayoutIds; with attachToRoot false,
    // parent only supplies layout parameters and the returned view is the inflated root.
    View root = inflater.inflate(com.evvetra.crowdfund.R.layout.editTextFormConstraint, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run appBar, buttonAlt, frameForm, textFooterForm, input, progressForm, editText,
    // textTitleForm, textErrorForm. When several are absent, the error names the earliest one: a
    // layout lacking both editText and frameForm reports frameForm.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The button field is filled from buttonAlt, not from the button id that other bindings use.
      id = ResourceIds.buttonAlt;
      EvvetraButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.frameForm;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.textFooterForm;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = ResourceIds.input;
      EvvetraEditText2 etAnotherReasonDA = ViewBindings.findChildViewById(rootView, id);
      if (etAnotherReasonDA == null) {
        break missingId;
      }

      id = ResourceIds.progressForm;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = ResourceIds.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.textTitleForm;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ResourceIds.textErrorForm;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The root becomes viewgroup with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all nine children were found.
      ConstraintLayout viewgroup = (ConstraintLayout) rootView;

      return new EditTextFormBinding3((ConstraintLayout) rootView, appBar, button, viewgroup, editText,
          frame, etAnotherReasonDA, progressbar, textError, textHint, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
