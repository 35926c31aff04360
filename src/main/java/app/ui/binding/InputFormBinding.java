/*
 * Wraps a RelativeLayout input form built around an EvvetraEditText2, with an icon, a frame, a
 * progress bar and three text views. inflate creates the layout from LayoutIds2.inputForm and
 * always hands the root to bind, which fetches eight children by ID in a fixed order. The first
 * absent child ends the lookups and is reported by resource name in a NullPointerException;
 * otherwise the binding holds every child as a non-null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EvvetraEditText2 input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView message;

  private InputFormBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull ImageView icon, @NonNull EvvetraEditText2 input, @NonNull FrameLayout frame,
      @NonNull ProgressBar progress, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView message) {
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.input = input;
    this.frame = frame;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout parameters;
    // the attachToParent flag adds the view by hand, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds2.inputForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so that a break leaves id naming exactly the view
      // not found; for example a missing title stops the search after five successful lookups, and
      // subtitle and message are never checked.
      id = ResourceIds.inputContainer;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.input;
      // The cast to EvvetraEditText2 is unchecked in the generic call, so a view of another class
      // under this ID surfaces as ClassCastException here, not as a missing-view error.
      EvvetraEditText2 input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ResourceIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      id = ResourceIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast can still fail if the layout
      // root is not a RelativeLayout.
      return new InputFormBinding((RelativeLayout) rootView, container, icon, input, frame,
          progress, title, subtitle, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
