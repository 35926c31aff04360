/*
 * Binds a product row layout: a RelativeLayout root with an image view, a LinearLayout container,
 * a progress bar and ten text views, all public final fields. inflate builds from
 * LayoutIds.productItem and passes the result to bind. bind resolves the thirteen children in
 * field order using ids that match the field names, then builds the binding through the private
 * constructor. Because the constructor is reached only after every lookup succeeds, no field of a
 * returned binding is null.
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

public final class ProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout and casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCount;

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
  public final TextView textStatus;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ProductItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout container, @NonNull ProgressBar progress,
      @NonNull TextView textAmount, @NonNull TextView textCount, @NonNull TextView textDate,
      @NonNull TextView textDetail, @NonNull TextView textExtra, @NonNull TextView textNote,
      @NonNull TextView textPrice, @NonNull TextView textStatus, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.progress = progress;
    this.textAmount = textAmount;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textDetail = textDetail;
    this.textExtra = textExtra;
    this.textNote = textNote;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters and the inflated row itself
    // is returned, so bind works on the row rather than on parent.
    View root = inflater.inflate(LayoutIds.productItem, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and reaches the error path with id still set. For example, if
    // textStatus is missing, id is ResourceIds.textStatus when the break runs, and textSubtitle
    // and textTitle are never searched.
    missingId: {
      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup; a view of another type under this id
      // throws ClassCastException at the assignment.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = ResourceIds.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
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

      id = ResourceIds.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = ResourceIds.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-RelativeLayout root, even when all thirteen
      // children were found.
      return new ProductItemBinding((RelativeLayout) rootView, icon, container, progress,
          textAmount, textCount, textDate, textDetail, textExtra, textNote, textPrice, textStatus,
          textSubtitle, textTitle);
    }
    // getResourceName converts the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
