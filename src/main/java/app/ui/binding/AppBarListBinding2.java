/*
 * Binds a linear layout holding an app bar, a divider, a header container and a recycler view to
 * typed fields. inflate builds the view tree and passes its root to bind. bind searches for each
 * child ID in order and constructs the binding only after all of them are found; otherwise it
 * throws with the name of the first ID that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Typed view binding for the app bar list layout.
 */
public final class AppBarListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentContainer;

  private AppBarListBinding2(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull View divider, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // the root is attached to the parent explicitly afterwards, so the parent must be non-null.
    View root = inflater.inflate(LayoutIds2.app_bar_list_app_bar_list_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.app_bar_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.list_header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Not looked up by ID: the content container is the root itself, so contentContainer and
      // getRoot() return the same LinearLayout. The cast throws ClassCastException if the layout
      // root is another type.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = ResourceIds.list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AppBarListBinding2((LinearLayout) rootView, appBar, divider, headerContainer,
          contentContainer, recyclerView);
    }
    // id still holds the lookup that failed. For example, it is list_header_container when only
    // that view is missing, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
