/*
 * Binds a row with a RelativeLayout root to its title text, list container and button. There is
 * only bind, so the caller passes an already inflated root and gets a NullPointerException naming
 * the first id not found.
 */
package app.binding;

import android.widget.Button;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SimpleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Filled from the gotItButton id of a generated R class outside app.resources, not from
   * ResourceIds.
   */
  @NonNull
  public final Button nextButton;

  private SimpleRowBinding(@NonNull RelativeLayout root, @NonNull TextView titleView,
      @NonNull LinearLayout listLayout,
      @NonNull Button nextButton) {
    this.root = root;
    this.titleView = titleView;
    this.listLayout = listLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rowTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // If the row's button carries another id, bind throws here and the message names
      // gotItButton.
      id = com.evvetra.crowdfund.R.id.gotItButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; it is cast only after all three lookups pass.
      return new SimpleRowBinding((RelativeLayout) rootView, titleView, listLayout, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
