/*
 * Binds the form_drop_down layout, rooted in a RelativeLayout, to thirteen child references,
 * including a nested IncludedBinding built from the view with ID layout_form_content. bind checks
 * them in the order the fields are declared, so when several are absent the NullPointerException
 * names the earliest. inflate is offered only in its three-argument form; it inflates, optionally
 * attaches, and then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.crowdfund.component.CustomDropDown;
import com.evvetra.crowdfund.component.EditTextCursorWatcher;

public final class DropDownFormBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final CustomDropDown dropDown;

  @NonNull
  public final EditTextCursorWatcher cursorWatcher;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  /**
   * A child binding rather than a view; its four children are reached through it, for example
   * contentBinding.labelText.
   */
  @NonNull
  public final IncludedBinding contentBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelHint;

  @NonNull
  public final TextView labelAction;

  private DropDownFormBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutMiddle, @NonNull RelativeLayout layoutBottom,
      @NonNull CustomDropDown dropDown, @NonNull EditTextCursorWatcher cursorWatcher,
      @NonNull ImageView imageStart, @NonNull ImageView imageEnd,
      @NonNull IncludedBinding contentBinding, @NonNull ProgressBar progressBar,
      @NonNull TextView labelTitle, @NonNull TextView labelSubtitle, @NonNull TextView labelHint,
      @NonNull TextView labelAction) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.dropDown = dropDown;
    this.cursorWatcher = cursorWatcher;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.contentBinding = contentBinding;
    this.progressBar = progressBar;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelHint = labelHint;
    this.labelAction = labelAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, so bind
    // receives the right view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds2.form_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownFormBinding2 bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the code after this block, leaving id set to the ID
    // that failed so the message can name it.
    missingId: {
      id = ResourceIds.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.layout_middle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = ResourceIds.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.drop_down;
      CustomDropDown dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = ResourceIds.cursor_watcher;
      EditTextCursorWatcher cursorWatcher = ViewBindings.findChildViewById(rootView, id);
      if (cursorWatcher == null) {
        break missingId;
      }

      id = ResourceIds.image_start;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = ResourceIds.image_end;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = ResourceIds.layout_form_content;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // IncludedBinding.bind needs the included root to be a RelativeLayout with all four of its
      // children present. If not, it throws out of this method before progress_bar is looked up.
      IncludedBinding binding_contentBinding = IncludedBinding.bind(contentBinding);

      id = ResourceIds.progress_bar;
      // Typed ProgressBar here, while DetailPageBinding reads the same progress_bar ID as a
      // FrameLayout. Each layout decides the type, and a mismatch throws ClassCastException at
      // this assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = ResourceIds.label_subtitle;
      TextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.label_hint;
      TextView labelHint = ViewBindings.findChildViewById(rootView, id);
      if (labelHint == null) {
        break missingId;
      }

      id = ResourceIds.label_action;
      TextView labelAction = ViewBindings.findChildViewById(rootView, id);
      if (labelAction == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all thirteen children were found; a root of
      // another type throws ClassCastException here.
      return new DropDownFormBinding2((RelativeLayout) rootView, layoutTop, layoutMiddle,
          layoutBottom, dropDown, cursorWatcher, imageStart, imageEnd, binding_contentBinding,
          progressBar, labelTitle, labelSubtitle, labelHint, labelAction);
    }
    // Example: with every view present except label_hint, id is label_hint and the thrown message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
