/*
 * Wraps the tab page that the main screen includes: a RelativeLayout root with a title, a
 * container, two image views and a footer. There is no inflate method here;
 * MainScreenBinding2.bind finds the included view and passes it in. bind casts the root first,
 * then looks up five children in order and returns a fully set binding. If a child is missing, it
 * throws with that ID's resource name, and the error surfaces from the main screen's bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for the tab page included in the main screen.
 */
public final class TabPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout searchFooter;

  @NonNull
  public final ImageView settings;

  /**
   * The same object as root; bind stores the cast root view in both fields.
   */
  @NonNull
  public final RelativeLayout tabPageRoot;

  private TabPageBinding(@NonNull final RelativeLayout root, @NonNull final ImageView alarm,
      @NonNull final RelativeLayout pageContainer, @NonNull final TextView pageTitle,
      @NonNull final RelativeLayout searchFooter, @NonNull final ImageView settings,
      @NonNull final RelativeLayout tabPageRoot) {
    this.root = root;
    this.alarm = alarm;
    this.pageContainer = pageContainer;
    this.pageTitle = pageTitle;
    this.searchFooter = searchFooter;
    this.settings = settings;
    this.tabPageRoot = tabPageRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPageBinding bind(@NonNull final View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws a
    // ClassCastException instead of the missing-view error.
    final RelativeLayout tabPageRoot = (RelativeLayout) rootView;

    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.page_title;
      final TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = ResourceIds.page_container;
      final RelativeLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = ResourceIds.alarm;
      final ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = ResourceIds.settings;
      final ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = ResourceIds.search_footer;
      final RelativeLayout searchFooter = ViewBindings.findChildViewById(rootView, id);
      if (searchFooter == null) {
        break missingId;
      }

      return new TabPageBinding((RelativeLayout) rootView, alarm, pageContainer, pageTitle, searchFooter, settings, tabPageRoot);
    }
    // id names the failed lookup. For example, without the settings view the message carries the
    // resource name of settings, and search_footer is never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
