/*
 * Wraps an inflated detail item layout with a RelativeLayout root, holding typed references to an
 * image, seven text views and a divider. inflate creates the view tree from the layout resource
 * and delegates to bind. bind looks up nine children by ID and stops at the first one that is
 * missing, throwing with that ID's resource name. On success every field is final and non-null, so
 * the binding can be kept and reused without repeating lookups.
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

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code detail_item.xml}
 */
public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  /**
   * Found under the ID icon, not under an ID named image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  /**
   * Found under the ID text; field names here do not always match their IDs.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private DetailItemBinding(@NonNull final RelativeLayout root, @NonNull final TextView author,
      @NonNull final TextView date, @NonNull final View divider, @NonNull final ImageView image,
      @NonNull final TextView info, @NonNull final TextView status,
      @NonNull final TextView subtitle, @NonNull final TextView summary,
      @NonNull final TextView title) {
    this.root = root;
    this.author = author;
    this.date = date;
    this.divider = divider;
    this.image = image;
    this.info = info;
    this.status = status;
    this.subtitle = subtitle;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The nine lookups run in this order. If both date and divider are missing, only date is
      // reported, because the search never gets past it.
      id = ResourceIds.icon;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.date;
      final TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.author;
      final TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ResourceIds.info;
      final TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ResourceIds.text;
      final TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ResourceIds.summary;
      final TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // findChildViewById returns the type of the receiving variable, so a view of another class
      // fails with a ClassCastException at assignment. Declared as View, any widget carrying the
      // divider ID passes.
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DetailItemBinding((RelativeLayout) rootView, author, date, divider, image, info, status, subtitle, summary, title);
    }
    // Because id was last set just before the failed lookup, the message names exactly that view.
    // For example, it carries the resource name of summary when only summary is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated detached and bind runs on its root. Attaching happens afterwards only
    // when asked, and then parent must not be null.
    final View root = inflater.inflate(ResourceIdBlockD.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DetailItemBinding.bind(root);
  }
}
