/*
 * Wraps the main screen layout: a CoordinatorLayout root holding an app bar, a toolbar title, a
 * tab strip, a view pager and an included tab page. inflate is shorthand for inflateInto with no
 * container, and inflateInto builds the tree and calls bind. bind checks the children in a fixed
 * order. For the included page it nests a TabPageBinding built from that subtree, so a failure
 * inside the include is reported by TabPageBinding with its own missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code main_screen.xml}
 */
public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding rather than a view; its root is the included view found under main_tab_page.
   */
  @NonNull
  public final TabPageBinding mainTabPage;

  @NonNull
  public final ViewPager mainTabView;

  @NonNull
  public final TabLayout tabHost;

  @NonNull
  public final TextView toolbarTitle;

  private MainScreenBinding2(@NonNull final CoordinatorLayout root,
      @NonNull final AppBarLayout appBar, @NonNull final TabPageBinding mainTabPage,
      @NonNull final ViewPager mainTabView, @NonNull final TabLayout tabHost,
      @NonNull final TextView toolbarTitle) {
    this.root = root;
    this.appBar = appBar;
    this.mainTabPage = mainTabPage;
    this.mainTabView = mainTabView;
    this.tabHost = tabHost;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull final LayoutInflater inflater) {
    // With no container and attach set to false, addView is never reached. The root element's
    // layout parameters are then not resolved against any parent.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflateInto(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attach) {
    // A true attach requires a non-null container, because the view is added manually after being
    // inflated detached.
    final View inflated = inflater.inflate(ResourceIdBlockD.main_screen, container, false);
    if (attach) {
      container.addView(inflated);
    }
    return MainScreenBinding2.bind(inflated);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.app_bar;
      final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_title;
      final TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ResourceIds.main_tab_page;
      final View mainTabPageInternal = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPageInternal == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. A fault inside the tab page therefore
      // throws from TabPageBinding.bind before tab_host or main_tab_view are checked.
      final TabPageBinding mainTabPage = TabPageBinding.bind(mainTabPageInternal);

      id = ResourceIds.tab_host;
      final TabLayout tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = ResourceIds.main_tab_view;
      final ViewPager mainTabView = ViewBindings.findChildViewById(rootView, id);
      if (mainTabView == null) {
        break missingId;
      }

      return new MainScreenBinding2((CoordinatorLayout) rootView, appBar, mainTabPage, mainTabView, tabHost, toolbarTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
