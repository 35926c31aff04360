/*
 * Binds the detail_page layout, rooted in a ConstraintLayout, to thirteen child references, one of
 * them a nested IncludedBinding for an included sub-layout. bind looks the children up in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming it. The nested
 * binding is built partway through, so a missing view inside the included layout surfaces before
 * any of the later outer lookups run. inflate inflates the layout without attaching, optionally
 * adds it to the parent, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.crowdfund.component.EditTextCursorWatcher;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class DetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Not a view but a child binding, whose root is the view with ID layout_page_content.
   */
  @NonNull
  public final IncludedBinding contentBinding;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final EditTextCursorWatcher cursorWatcher;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutExtra;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelHint;

  @NonNull
  public final TextView labelAction;

  private DetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvvetraAppBar appBar, @NonNull RelativeLayout layoutTop,
      @NonNull IncludedBinding contentBinding, @NonNull RelativeLayout layoutMiddle,
      @NonNull RelativeLayout layoutBottom, @NonNull EditTextCursorWatcher cursorWatcher,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutExtra,
      @NonNull FrameLayout frameProgress, @NonNull TextView labelTitle,
      @NonNull TextView labelSubtitle, @NonNull TextView labelHint,
      @NonNull TextView labelAction) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutTop = layoutTop;
    this.contentBinding = contentBinding;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.cursorWatcher = cursorWatcher;
    this.imageView = imageView;
    this.layoutExtra = layoutExtra;
    this.frameProgress = frameProgress;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelHint = labelHint;
    this.labelAction = labelAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which bind needs. parent
    // must be non-null if attachToParent is true, because of the addView call below.
    View root = inflater.inflate(LayoutIds2.detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.layout_page_content;
      // Fetched as a plain View because it only serves as the root handed to IncludedBinding.bind.
      // That call throws on its own if one of its four children is missing, and this method does
      // not catch it.
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      IncludedBinding binding_contentBinding = IncludedBinding.bind(contentBinding);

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

      id = ResourceIds.cursor_watcher;
      EditTextCursorWatcher cursorWatcher = ViewBindings.findChildViewById(rootView, id);
      if (cursorWatcher == null) {
        break missingId;
      }

      id = ResourceIds.image_start;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.layout_extra;
      RelativeLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      // The generic lookup is cast to FrameLayout at this assignment. A view of another type under
      // progress_bar therefore throws ClassCastException here instead of taking the missing-ID
      // path.
      FrameLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      // Field names and IDs are offset: labelTitle reads label_heading, labelSubtitle reads
      // label_title and labelHint reads label_subtitle. Only labelAction matches its ID, so check
      // the IDs before renaming either side.
      id = ResourceIds.label_heading;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = ResourceIds.label_title;
      TextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.label_subtitle;
      TextView labelHint = ViewBindings.findChildViewById(rootView, id);
      if (labelHint == null) {
        break missingId;
      }

      id = ResourceIds.label_action;
      TextView labelAction = ViewBindings.findChildViewById(rootView, id);
      if (labelAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout; it runs
      // only once every lookup has succeeded.
      return new DetailPageBinding((ConstraintLayout) rootView, appBar, layoutTop,
          binding_contentBinding, layoutMiddle, layoutBottom, cursorWatcher, imageView, layoutExtra,
          frameProgress, labelTitle, labelSubtitle, labelHint, labelAction);
    }
    // Example: if the first four lookups succeed and layout_bottom does not, id is layout_bottom.
    // getResourceName then turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
