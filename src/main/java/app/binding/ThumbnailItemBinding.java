/*
 * Binds a thumbnail row: a RelativeLayout root with an image view, a LinearLayout, a progress bar
 * and seven text views. inflate builds from LayoutIds.thumbnailItem and hands the view to bind.
 * bind checks the ten children in field order and constructs the binding once all are present. It
 * shares ids such as icon, progress, textDate and textPrice with ProductItemBinding but also
 * requires textCountCompact and textDetailCompact, so a layout that satisfies one binding need not
 * satisfy the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class ThumbnailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so other root types fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textCountCompact;

  @NonNull
  public final TextView textDetailCompact;

  private ThumbnailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linear, @NonNull ProgressBar progress,
      @NonNull TextView textDate, @NonNull TextView textDetail,
      @NonNull TextView textExtra, @NonNull TextView textNote,
      @NonNull TextView textPrice, @NonNull TextView textCountCompact,
      @NonNull TextView textDetailCompact) {
    this.rootView = rootView;
    this.icon = icon;
    this.linear = linear;
    this.progress = progress;
    this.textDate = textDate;
    this.textDetail = textDetail;
    this.textExtra = textExtra;
    this.textNote = textNote;
    this.textPrice = textPrice;
    this.textCountCompact = textCountCompact;
    this.textDetailCompact = textDetailCompact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters and the inflated row itself
    // is returned and bound.
    View root = inflater.inflate(LayoutIds.thumbnailItem, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If only textDetailCompact is missing, all nine earlier lookups run and succeed before the
    // break, and the message names textDetailCompact. If an earlier child is missing, the lookups
    // after it are skipped.
    missingId: {
      id = ResourceIds.icon;
      // findChildViewById searches below the root and returns the match as the declared type; a
      // view of another type with this id throws ClassCastException here.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = ResourceIds.textDetail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = ResourceIds.textExtra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = ResourceIds.textNote;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = ResourceIds.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = ResourceIds.textCountCompact;
      TextView textCountCompact = ViewBindings.findChildViewById(rootView, id);
      if (textCountCompact == null) {
        break missingId;
      }

      id = ResourceIds.textDetailCompact;
      TextView textDetailCompact = ViewBindings.findChildViewById(rootView, id);
      if (textDetailCompact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all ten
      // children were found.
      return new ThumbnailItemBinding((RelativeLayout) rootView, icon, linear, progress,
          textDate, textDetail, textExtra, textNote, textPrice, textCountCompact,
          textDetailCompact);
    }
    // getResourceName turns the numeric id into its package:type/name form so the failure names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
