/*
 * Binds a filter screen layout: a title, a nested input bar, a chip container with a chip group
 * and four chips, an icon, an empty-state container, a recycler view, scroll and swipe-refresh
 * views, and an overlay frame. inflate creates the tree, and bind fills every field in one pass,
 * calling the private constructor only once all lookups succeed. The sort bar is the one member
 * that is itself a binding: bind finds its included root view and hands it to
 * InputBarBinding.bind, so callers reach its children through sortBar rather than through this
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Typed view binding for the filter panel layout.
 */
public final class FilterPanelBinding implements ViewBinding {
  /**
   * Same object as contentContainer; both come from the root view cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayoutCompat chipContainer;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipFourth;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final Chip chipThird;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the view found under filter_sort_bar, not the raw view itself.
   */
  @NonNull
  public final InputBarBinding sortBar;

  @NonNull
  public final AppCompatTextView titleText;

  private FilterPanelBinding(@NonNull LinearLayoutCompat rootView, @NonNull Chip chipFirst,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayoutCompat chipContainer, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipFourth, @NonNull Chip chipSecond, @NonNull Chip chipThird,
      @NonNull LinearLayoutCompat contentContainer, @NonNull LinearLayout emptyContainer,
      @NonNull AppCompatImageView iconImage, @NonNull FrameLayout overlayFrame,
      @NonNull RecyclerView recyclerView, @NonNull InputBarBinding sortBar,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.chipFirst = chipFirst;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.chipContainer = chipContainer;
    this.chipGroup = chipGroup;
    this.chipFourth = chipFourth;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.contentContainer = contentContainer;
    this.emptyContainer = emptyContainer;
    this.iconImage = iconImage;
    this.overlayFrame = overlayFrame;
    this.recyclerView = recyclerView;
    this.sortBar = sortBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers without a parent pass null and false.
   */
  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must be non-null, and it receives the root afterwards.
    View root = inflater.inflate(LayoutIds2.filter_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPanelBinding bind(@NonNull View rootView) {
    // Lookups run in a different order from the fields and constructor parameters. Because the
    // first null breaks out of the block, this order decides which ID is reported when several
    // views are absent.
    int id;
    missingId: {
      id = ResourceIds.filter_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.filter_sort_bar;
      View sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }
      // Runs only after the include root is known to exist, so InputBarBinding.bind never receives
      // null from this path.
      InputBarBinding binding_sortBar = InputBarBinding.bind(sortBar);

      id = ResourceIds.filter_chip_container;
      LinearLayoutCompat chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = ResourceIds.filter_icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.filter_chip_first;
      Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
      if (chipFirst == null) {
        break missingId;
      }

      id = ResourceIds.filter_chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ResourceIds.filter_chip_second;
      Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
      if (chipSecond == null) {
        break missingId;
      }

      id = ResourceIds.filter_chip_third;
      Chip chipThird = ViewBindings.findChildViewById(rootView, id);
      if (chipThird == null) {
        break missingId;
      }

      id = ResourceIds.filter_chip_fourth;
      Chip chipFourth = ViewBindings.findChildViewById(rootView, id);
      if (chipFourth == null) {
        break missingId;
      }

      // The content container is the root itself rather than a child found by ID, which is why it
      // needs no null check.
      LinearLayoutCompat contentContainer = (LinearLayoutCompat) rootView;

      id = ResourceIds.filter_empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ResourceIds.filter_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.filter_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.filter_overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ResourceIds.filter_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, not the lookup order. The four
      // chips share one type, so swapping two of them here would still compile and would assign
      // them to the wrong fields.
      return new FilterPanelBinding((LinearLayoutCompat) rootView, chipFirst, scrollView,
          swipeRefresh, chipContainer, chipGroup, chipFourth, chipSecond, chipThird,
          contentContainer, emptyContainer, iconImage, overlayFrame, recyclerView, binding_sortBar,
          titleText);
    }
    // id holds the last ID tried; for example, it is filter_swipe_refresh if every other view was
    // found except that one. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
