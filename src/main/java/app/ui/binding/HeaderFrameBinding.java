/*
 * Gives typed access to a layout whose RelativeLayout root contains a header container, an info
 * panel, an avatar image, a FrameLayout and a label. inflate creates LayoutIds2.headerFrame and
 * delegates to bind, which can also bind a root built elsewhere. bind visits the five ids in field
 * order and stops at the first missing one, reporting it by resource name. Every child here is
 * found by its own id; none of the fields is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class HeaderFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView label;

  private HeaderFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout infoPanel,
      @NonNull ImageView avatar, @NonNull FrameLayout frameContainer, @NonNull TextView label) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.infoPanel = infoPanel;
    this.avatar = avatar;
    this.frameContainer = frameContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only provides layout params; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(LayoutIds2.headerFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFrameBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Any break skips the return and falls through to the error, with id still set to the lookup
    // that failed; with infoPanel missing, avatar, frameContainer and label are never searched.
    missingId: {
      id = ResourceIds.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ResourceIds.infoPanel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = ResourceIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast happens last, so it throws ClassCastException only when every child was
      // found but the root is not a RelativeLayout.
      return new HeaderFrameBinding((RelativeLayout) rootView, headerContainer, infoPanel, avatar,
          frameContainer, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
