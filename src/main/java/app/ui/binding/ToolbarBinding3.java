/*
 * Binds a view whose root must be an appcompat Toolbar to three RelativeLayout sections, an
 * ImageView and four TextViews. There is no inflate, so callers pass an existing root to bind.
 * Lookups run in field order, and the first missing ID ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class ToolbarBinding3 implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed TextView, so the view under stopButton may be any TextView subclass; a Button also
   * qualifies, since it extends TextView.
   */
  @NonNull
  public final TextView stopButton;

  @NonNull
  public final TextView pauseButton;

  @NonNull
  public final TextView activeButton;

  @NonNull
  public final TextView pendingButton;

  private ToolbarBinding3(@NonNull Toolbar rootView, @NonNull RelativeLayout layoutStart,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutEnd,
      @NonNull ImageView imageView, @NonNull TextView stopButton, @NonNull TextView pauseButton,
      @NonNull TextView activeButton, @NonNull TextView pendingButton) {
    this.rootView = rootView;
    this.layoutStart = layoutStart;
    this.layoutCenter = layoutCenter;
    this.layoutEnd = layoutEnd;
    this.imageView = imageView;
    this.stopButton = stopButton;
    this.pauseButton = pauseButton;
    this.activeButton = activeButton;
    this.pendingButton = pendingButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.layout_toolbar_start;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = ResourceIds.layout_toolbar_center;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = ResourceIds.layout_toolbar_end;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = ResourceIds.image_toolbar;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The four text views are looked up under IDs spelled exactly like their field names.
      id = ResourceIds.stopButton;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = ResourceIds.pauseButton;
      TextView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      // These two IDs are not read from ResourceIds. Whatever class supplies them, each value must
      // equal the ID the layout uses, or the lookup returns null and bind throws.
      id = com.evvetra.crowdfund.R.id.activeButton;
      TextView activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.pendingButton;
      TextView pendingButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingButton == null) {
        break missingId;
      }

      // The Toolbar cast is checked only after every child was found; a root of another type
      // throws ClassCastException.
      return new ToolbarBinding3((Toolbar) rootView, layoutStart, layoutCenter, layoutEnd,
          imageView, stopButton, pauseButton, activeButton, pendingButton);
    }
    // Example: if only pendingButton is absent, id is that ID and the message names it; a failure
    // before that names the earlier ID instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
