/*
 * Binds a layout with a RelativeLayout root containing an image, a RecyclerView, a progress bar
 * and a text view. inflate builds LayoutIds2.posterList, attaches it on request and calls bind;
 * bind can also take a root from elsewhere. Field names differ from the ids they are found under,
 * so the layout must keep the banner, recyclerView, progressBar and emptyText ids. The first id
 * not found ends bind with a NullPointerException naming it.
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

public final class PosterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final TextView statusText;

  private PosterListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView posterImage,
      @NonNull RecyclerView itemList, @NonNull ProgressBar listProgress,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.itemList = itemList;
    this.listProgress = listProgress;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately and needs parent
    // to be non-null.
    View root = inflater.inflate(LayoutIds2.posterList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // posterImage is found under the banner id; id tracks each lookup so the error can name the
      // one that failed.
      id = ResourceIds.banner;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      // statusText is found under the emptyText id.
      id = ResourceIds.emptyText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast runs last, after all four views are found.
      return new PosterListBinding((RelativeLayout) rootView, posterImage, itemList, listProgress,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
