/*
 * Binds the views of an app-bar layout to typed fields. inflate creates the view tree and hands
 * its root to bind. bind looks up the app bar by id and wraps the root and the app bar in a new
 * instance. The content field is the root itself, cast to ConstraintLayout, so it needs no second
 * lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Only bind calls this, so every instance holds views that bind has already checked to be
   * non-null.
   */
  private AppBarLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final EvvetraAppBar appBar, @NonNull final ConstraintLayout content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching is done separately so that bind always receives the layout's own root
    // rather than the parent.
    final View root = inflater.inflate(LayoutIds.appBarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull final View rootView) {
    // A missing view breaks out to the error below, which names the last id looked up.
    int id;
    missingId: {
      id = ResourceIds.topAppBar;
      final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // content and rootView are the same object. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      final ConstraintLayout content = (ConstraintLayout) rootView;

      return new AppBarLayoutBinding((ConstraintLayout) rootView, appBar, content);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
