/*
 * Binds the detail header layout: a RelativeLayout root holding one image view and eleven text
 * views, exposed as final fields. inflate builds the layout from LayoutIds.detailHeader and passes
 * it to bind. bind resolves the twelve children in field order and calls the private constructor
 * only once all are found. Every text field is looked up by an id with a Large suffix, so the
 * field names and layout ids differ, which matters when renaming either side.
 */
package app.binding;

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

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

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
  public final TextView textFooter;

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

  private DetailHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textAmount, @NonNull TextView textCount, @NonNull TextView textDate,
      @NonNull TextView textDetail, @NonNull TextView textExtra, @NonNull TextView textFooter,
      @NonNull TextView textNote, @NonNull TextView textPrice, @NonNull TextView textStatus,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.textAmount = textAmount;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textDetail = textDetail;
    this.textExtra = textExtra;
    this.textFooter = textFooter;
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
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated layout itself and uses parent
    // only for layout parameters, so the root handed to bind is always the new view.
    View root = inflater.inflate(LayoutIds.detailHeader, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the error path with id still set to the failed lookup.
    // For example, if icon and textAmountLarge resolve but textCountLarge does not, the message
    // names textCountLarge and the nine later children are never searched.
    missingId: {
      id = ResourceIds.icon;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // match as the declared type; a view of another type with this id throws ClassCastException
      // at the assignment.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // From here on, every lookup uses a Large-suffixed id; a layout that carries only the
      // unsuffixed text ids fails on this one.
      id = ResourceIds.textAmountLarge;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = ResourceIds.textCountLarge;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = ResourceIds.textDateLarge;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = ResourceIds.textDetailLarge;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = ResourceIds.textExtraLarge;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = ResourceIds.textFooterLarge;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = ResourceIds.textNoteLarge;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = ResourceIds.textPriceLarge;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = ResourceIds.textStatusLarge;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = ResourceIds.textSubtitleLarge;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.textTitleLarge;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // twelve children exist.
      return new DetailHeaderBinding((RelativeLayout) rootView, icon, textAmount, textCount,
          textDate, textDetail, textExtra, textFooter, textNote, textPrice, textStatus,
          textSubtitle, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
