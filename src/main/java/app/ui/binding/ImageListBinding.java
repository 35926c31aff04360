/*
 * Wraps a list layout rooted at a RelativeLayout, exposing an image view, a RecyclerView and four
 * text views. inflate creates the tree from its layout resource and passes it to bind, which can
 * also bind a tree inflated elsewhere. bind resolves the six children by ID in field order and
 * builds the holder only when every one is found. A missing child ends the call with a
 * NullPointerException naming its resource, so a returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Private; bind is its only caller and passes the views in the order it finds them.
   */
  private ImageListBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView detailText, @NonNull TextView footerText) {
    this.root = root;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  /**
   * Returns the RelativeLayout given to bind, with the narrower type so callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; parent only supplies layout
    // params.
    View root = inflater.inflate(LayoutIds.imageList, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a non-null parent; the root goes after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Six lookups run in field order, and the first that returns null breaks out with id still set
    // to that ID.
    missingId: {
      id = ResourceIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The recyclerView field is filled from the imageListRecyclerView ID, so the layout must use
      // that ID and not one matching the field name.
      id = ResourceIds.imageListRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The valueText field is filled from listValueText; a layout view with a differently named
      // ID would be reported as missing.
      id = ResourceIds.listValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast follows the six successful lookups, so a wrong root type appears as
      // ClassCastException, not as a missing view.
      return new ImageListBinding((RelativeLayout) rootView, imageView, recyclerView, labelText,
          valueText, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
