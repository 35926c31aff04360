/*
 * Binds a RelativeLayout root to two RelativeLayouts, a FrameLayout and a TextView. It has no
 * inflate: DetailPageBinding and DropDownFormBinding2 build it from a view they found by ID. Its
 * missing-view exception therefore propagates out of their bind calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class IncludedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TextView labelText;

  private IncludedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutStart,
      @NonNull RelativeLayout layoutEnd, @NonNull FrameLayout frameContent,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.frameContent = frameContent;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields and IDs are named differently: layoutStart reads layout_primary and layoutEnd reads
      // layout_secondary.
      id = ResourceIds.layout_primary;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = ResourceIds.layout_secondary;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = ResourceIds.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = ResourceIds.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the included view an outer binding passed in. A
      // different root type throws ClassCastException.
      return new IncludedBinding((RelativeLayout) rootView, layoutStart, layoutEnd, frameContent,
          labelText);
    }
    // Reaching this line means a child of the included view was missing. The outer binding's
    // caller then sees this inner ID, for example frame_content, not the outer include's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
