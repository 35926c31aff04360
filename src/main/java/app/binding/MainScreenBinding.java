/*
 * Binds the main screen layout, rooted in a CoordinatorLayout, to ten children: bottom navigation,
 * an overlay, two nested layouts, a fragment container, a logo, a retry button, a progress bar and
 * two text views. inflate builds the tree from the mainScreen layout and passes it to bind. bind
 * looks each child up by id and either builds the holder or throws naming the first missing id.
 * The lookup order in bind differs from the field and constructor order, so arguments must be kept
 * in step by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranbottomnavigation.EvvetraBottomNavigation;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class MainScreenBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot exposes that type directly and bind requires the root
   * to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EvvetraBottomNavigation bottomNavigation;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView messageText;

  /**
   * Held as a plain View, so a view of any class with the overlay id satisfies bind.
   */
  @NonNull
  public final View overlay;

  /**
   * Parameter order follows the fields, not the lookup sequence in bind; the call at the end of
   * bind must pass arguments in this order.
   */
  private MainScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final EvvetraBottomNavigation bottomNavigation,
      @NonNull final RelativeLayout contentLayout, @NonNull final TextView statusText,
      @NonNull final ProgressBar progressBar, @NonNull final FrameLayout fragmentContainer,
      @NonNull final ConstraintLayout mainLayout, @NonNull final ImageView logo,
      @NonNull final Button retryButton, @NonNull final TextView messageText,
      @NonNull final View overlay) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
    this.logo = logo;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens on the next lines
    // and needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Bottom navigation is checked first and status text last; with both missing, the message
      // names the bottom navigation id.
      id = ResourceIds.bottomNavigation;
      final EvvetraBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.overlay;
      final View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.mainLayout;
      // mainLayout and contentLayout are looked up beneath the root like the other children, so
      // each may sit at any depth under it.
      final ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ResourceIds.logo;
      final ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.fragmentContainer;
      final FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.retryButton;
      final Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new MainScreenBinding((CoordinatorLayout) rootView, bottomNavigation, contentLayout, statusText, progressBar, fragmentContainer, mainLayout, logo, retryButton, messageText, overlay);
    }
    // Turns the failed id into its resource name; Resources.NotFoundException is thrown instead if
    // the id has none.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
