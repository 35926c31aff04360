/*
 * Binds the list_with_progress_2 layout: a RelativeLayout with an icon, a RecyclerView, a progress
 * bar and an empty-state text. inflate passes the new root to bind. bind finds the four children
 * in order and stops with a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ListWithProgressBinding2 implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound from ResourceIds.iconImage; the empty text below comes from ResourceIds.emptyText.
   */
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final TextView emptyTextView;

  private ListWithProgressBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root instead of parent, so bind receives the right view;
    // attaching is done by hand below.
    View root = inflater.inflate(LayoutIds2.list_with_progress_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithProgressBinding2 bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The lookups run iconImage, recyclerView, progressBar, emptyText. If recyclerView is absent,
    // id still holds ResourceIds.recyclerView when the block is left, so that name is reported and
    // the last two views are never searched.
    missingId: {
      id = ResourceIds.iconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.emptyText;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ListWithProgressBinding2((RelativeLayout) rootView, imageView, recyclerView,
          progressBar, emptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
