/*
 * Binds the two_panel layout, rooted in a RelativeLayout, to its left and right RelativeLayout
 * panels. Both inflate forms end in bind, which throws a NullPointerException naming the first
 * panel ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class TwoPanelBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  private TwoPanelBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutLeft,
      @NonNull RelativeLayout layoutRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. Attaching by hand afterwards
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds2.two_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPanelBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = ResourceIds.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both panels were
      // found.
      return new TwoPanelBinding2((RelativeLayout) rootView, layoutLeft, layoutRight);
    }
    // Example: layout_left found but layout_right absent leaves id as layout_right, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
