/*
 * Binds a loading screen layout under a ConstraintLayout root to its app bar, button, title,
 * progress bar, list and empty-state text. Either inflate overload builds the tree from the
 * loadingScreen layout and passes it to bind. bind resolves each child by id in field order, then
 * builds the holder or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class LoadingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private LoadingScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final EvvetraAppBar appBar, @NonNull final EvvetraButton button,
      @NonNull final TextView titleText, @NonNull final ProgressBar progressBar,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView emptyText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root rather than the
    // parent; the addView below then attaches it, which needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.loadingScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.button;
      final EvvetraButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The title and list come from loading-prefixed ids, so a view carrying
      // ResourceIds.recyclerView in this layout would not satisfy the list lookup.
      id = ResourceIds.loadingTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.loadingRecyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.emptyText;
      final TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of another class fails this cast with
      // ClassCastException.
      return new LoadingScreenBinding((ConstraintLayout) rootView, appBar, button, titleText, progressBar, recyclerView, emptyText);
    }
    // Resolves the failed id to its full resource name for the exception message, or throws
    // Resources.NotFoundException if it has none.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
