/*
 * Holds typed references to the views of one layout: an app bar, a divider, two RelativeLayouts,
 * an icon and two text views under a LinearLayout root. Either inflate overload builds
 * LayoutIds2.appBarContent and passes its root to bind, or a caller hands a root inflated
 * elsewhere straight to bind. bind looks up each child by id in a fixed order and throws at the
 * first one absent, so a binding that is built has every field set. The constructor is private and
 * all fields are final, so bind is the only way in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView icon;

  /**
   * Not looked up by id: bind sets this to the root view itself, so bodyLayout and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private AppBarContentBinding(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull View divider, @NonNull RelativeLayout container,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView icon,
      @NonNull LinearLayout bodyLayout, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.container = container;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.bodyLayout = bodyLayout;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching it; attaching, if asked for, happens on the next line. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds2.appBarContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id is set before every lookup, so after a break it names the first missing view in lookup
    // order; if divider is absent, container and the rest are never searched and the message names
    // divider.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs before title and subtitle are checked, so a root that is not a LinearLayout
      // throws ClassCastException even if those views are also missing.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new AppBarContentBinding((LinearLayout) rootView, appBar, divider, container,
          contentContainer, icon, bodyLayout, title, subtitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
