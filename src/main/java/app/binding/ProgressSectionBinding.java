/*
 * Binds a RelativeLayout-rooted layout from Layouts.progressSection to a content FrameLayout, a
 * nested TabPageBinding and a progress bar. The one-argument inflate forwards to the
 * three-argument form with no parent. That form inflates the tree and calls bind. bind finds the
 * children in order and delegates the included header view to TabPageBinding.bind before
 * continuing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import app.resources.ResourceIds;

public final class ProgressSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from ResourceIds.container.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds a binding for the included view found under ResourceIds.tabSection, not the raw view
   * itself.
   */
  @NonNull
  public final TabPageBinding headerSection;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TabPageBinding headerSection,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerSection = headerSection;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is skipped, so this form
    // never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.progressSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.container;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.tabSection;
      // Kept as a plain View because it is passed to TabPageBinding.bind rather than stored
      // directly.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // This runs before the progress bar lookup, so an exception from the nested bind surfaces
      // first and is not caught here.
      TabPageBinding binding_headerSection = TabPageBinding.bind(headerSection);

      id = ResourceIds.progressIndicator;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast.
      return new ProgressSectionBinding((RelativeLayout) rootView, contentFrame,
          binding_headerSection, progressBar);
    }
    // id holds the failed lookup, for example ResourceIds.tabSection when the included header is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
