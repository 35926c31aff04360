/*
 * Binds a layout whose RelativeLayout root contains two RelativeLayout panels, exposing them as
 * twoRelativeLeft and twoRelativeRight. bind checks the left id before the right one, so with both
 * missing only the left id appears in the NullPointerException, and inflate always hands its
 * result to bind.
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

public final class TwoPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout twoRelativeLeft;

  @NonNull
  public final RelativeLayout twoRelativeRight;

  private TwoPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout twoRelativeLeft, @NonNull RelativeLayout twoRelativeRight) {
    this.rootView = rootView;
    this.twoRelativeLeft = twoRelativeLeft;
    this.twoRelativeRight = twoRelativeRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, when asked for, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.twoPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.twoRelativeLeft;
      RelativeLayout twoRelativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (twoRelativeLeft == null) {
        break missingId;
      }

      id = ResourceIds.twoRelativeRight;
      RelativeLayout twoRelativeRight = ViewBindings.findChildViewById(rootView, id);
      if (twoRelativeRight == null) {
        break missingId;
      }

      // Both panels are passed by position with the same type, so swapping them compiles but
      // exchanges left and right; the root must also be a RelativeLayout.
      return new TwoPanelBinding((RelativeLayout) rootView, twoRelativeLeft, twoRelativeRight);
    }
    // Converts the failing id to its resource name, which itself throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
