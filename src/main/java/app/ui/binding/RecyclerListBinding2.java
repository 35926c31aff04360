/*
 * Exposes an image, a RecyclerView, a progress bar and a text view from a layout rooted in a
 * RelativeLayout. inflate creates LayoutIds2.recyclerList and passes it to bind; bind can also
 * take a root inflated elsewhere. bind searches for the four children in a fixed order and, at the
 * first one not found, throws a NullPointerException carrying that view's resource name. It looks
 * up the same four ids as PosterListBinding, so one layout could satisfy both.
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

public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView emptyText;

  private RecyclerListBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.loadingIndicator = loadingIndicator;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds2.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // loadingIndicator is found under the progressBar id, which other bindings here also use.
      id = ResourceIds.progressBar;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the root must be a RelativeLayout for this cast.
      return new RecyclerListBinding2((RelativeLayout) rootView, banner, recyclerView,
          loadingIndicator, emptyText);
    }
    // id still holds the failed lookup; if the banner was found but the list was not, the message
    // names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
