/*
 * Binds the app_bar_list layout to typed references for its app bar, list, progress bar and text
 * view. The inflate overloads inflate that layout and hand its root to bind. bind looks up each
 * required child by ID and builds the instance only when all four are found. The root must be a
 * RelativeLayout, and the first child it cannot find ends in a NullPointerException naming that
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private AppBarListBinding(@NonNull RelativeLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout attributes have no parent to build layout
    // params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is what bind
    // needs, while parent still supplies layout params. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds2.app_bar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return. id still holds the ID that
    // failed, so the error below names the first missing view in lookup order.
    missingId: {
      id = ResourceIds.app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.label_hint;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, and throws ClassCastException if the given root is
      // not a RelativeLayout.
      return new AppBarListBinding((RelativeLayout) rootView, appBar, recyclerView, progressBar,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
