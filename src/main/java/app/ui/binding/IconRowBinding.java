/*
 * Wraps a RelativeLayout row holding five required children: a container, an icon, an inner row
 * and two text views. inflate creates the layout and hands its root to bind, which looks up each
 * child by ID in a fixed order, stops at the first one absent and reports that ID by resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class IconRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private IconRowBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull ImageView icon, @NonNull RelativeLayout row, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.row = row;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only shapes the layout parameters;
    // attachment happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds2.iconRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it still holds the ID
      // that was just missing.
      id = ResourceIds.iconRowContainer;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = ResourceIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all five
      // lookups have passed.
      return new IconRowBinding((RelativeLayout) rootView, container, icon, row, primaryText,
          secondaryText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an ID
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
