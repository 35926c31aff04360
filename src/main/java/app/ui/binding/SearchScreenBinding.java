/*
 * Collects nine child views of a layout rooted in a RelativeLayout: a ConstraintLayout, an
 * EditText, two image views, a NestedScrollView, a progress bar, a RecyclerView and two text
 * views. The one-argument inflate builds LayoutIds2.searchScreen detached, the three-argument one
 * can also attach it, and both end in bind. bind searches the nine ids in order and throws a
 * NullPointerException naming the first one missing, so callers get either a fully populated
 * binding or an exception. Fields are final and set only by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the toolbar id, so the layout must give its ConstraintLayout that id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  private SearchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText searchInput,
      @NonNull ImageView clearButton, @NonNull ImageView filterButton,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView resultList, @NonNull TextView countText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.filterButton = filterButton;
    this.scrollView = scrollView;
    this.loadingBar = loadingBar;
    this.resultList = resultList;
    this.countText = countText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(LayoutIds2.searchScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Each break jumps past the return to the error below, with id left at the failing lookup;
    // with scrollView missing, progressBar, resultList, countText and hintText are never checked.
    missingId: {
      id = ResourceIds.toolbar;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // loadingBar is found under the progressBar id, which other bindings here also use.
      id = ResourceIds.progressBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ResourceIds.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last step, so it can fail only once every child was
      // found.
      return new SearchScreenBinding((RelativeLayout) rootView, contentLayout, searchInput,
          clearButton, filterButton, scrollView, loadingBar, resultList, countText, hintText);
    }
    // The id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
