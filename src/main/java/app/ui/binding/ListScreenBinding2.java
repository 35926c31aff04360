/*
 * Binds the list screen: a LinearLayout root with a header LinearLayout and a body LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and four TextViews. inflate builds LayoutIds2.listScreen
 * without attaching, optionally adds it to the parent, and passes it to bind. bind looks up the
 * eight children one by one. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters follow the field order, not bind's lookup order. Four of them are TextViews, so
   * swapping two of those at the call site would compile but bind the wrong views.
   */
  private ListScreenBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull TextView actionText, @NonNull TextView emptyText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout headerLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.actionText = actionText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout parameters, and the inflater
    // returns the list root itself for bind. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(LayoutIds2.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block and reports the id that was missing.
    int id;
    // The header and body containers are checked before their contents. A missing listHeaderLayout
    // is reported even when text views further down are also absent.
    missingId: {
      id = ResourceIds.listHeaderLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.listRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.swipeRefresh;
      // The binding only holds this view. Any refresh listener or refresh state must be set by the
      // caller.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.listSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.listEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ResourceIds.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast to LinearLayout comes last and
      // throws ClassCastException for any other root type.
      return new ListScreenBinding2((LinearLayout) rootView, bodyLayout, actionText, emptyText,
          recyclerView, headerLayout, subtitleText, titleText, swipeRefresh);
    }
    // The message carries the full resource name of the id from the failed lookup, for example the
    // listEmptyText entry if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
