/*
 * Binds a screen with a RelativeLayout root that contains several container layouts, side panels
 * and frames, a loading indicator, a status text and three included sub-layouts. inflate creates
 * the view tree and passes it to bind. bind looks up each required view by id. For each of the
 * three sections, it hands the found subtree to that section's own bind, so the section is exposed
 * as a nested binding rather than as a view. The first id not found here ends the method with an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class MainScreenBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout sideBar;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * A nested binding rather than a view. Its views are reached through its own fields, built from
   * the subtree found under section_one.
   */
  @NonNull
  public final CardGridBinding sectionOne;

  @NonNull
  public final PanelDetailsBinding sectionTwo;

  @NonNull
  public final SimpleRowBinding sectionThree;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView statusText;

  private MainScreenBinding3(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout bodyLayout,
      @NonNull RelativeLayout footerLayout, @NonNull LinearLayout leftPanel,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
      @NonNull LinearLayout sideBar, @NonNull FrameLayout overlayFrame,
      @NonNull CardGridBinding sectionOne, @NonNull PanelDetailsBinding sectionTwo,
      @NonNull SimpleRowBinding sectionThree, @NonNull ProgressBar progressLoading,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.leftPanel = leftPanel;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.sideBar = sideBar;
    this.overlayFrame = overlayFrame;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.progressLoading = progressLoading;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout root for bind. parent,
    // when given, only supplies layout parameters, and attaching is done separately through
    // addView.
    View root = inflater.inflate(LayoutIds.main_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other lookups, this id comes from an R class outside ResourceIds. The view
      // found under it must be a RelativeLayout.
      id = com.evvetra.crowdfund.R.id.refreshIcon;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // bodyLayout is filled from the view whose id is login_button, and footerLayout from
      // register_button. The id, not the field name, decides which view is bound.
      id = ResourceIds.login_button;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.register_button;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.top_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = ResourceIds.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = ResourceIds.side_bar;
      LinearLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = ResourceIds.overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ResourceIds.section_one;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // The section's root view is passed to its own bind, which resolves that section's children.
      // This happens before the later lookups, so if a later id is missing, the section is already
      // bound when the method throws.
      CardGridBinding binding_sectionOne = CardGridBinding.bind(sectionOne);

      id = ResourceIds.section_two;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      PanelDetailsBinding binding_sectionTwo = PanelDetailsBinding.bind(sectionTwo);

      id = ResourceIds.section_three;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      SimpleRowBinding binding_sectionThree = SimpleRowBinding.bind(sectionThree);

      // The loading indicator and status text are found last. For example, if every earlier view
      // and all three sections resolve but loading_indicator is absent, id holds loading_indicator
      // and the message names it.
      id = ResourceIds.loading_indicator;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = ResourceIds.main_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast needs the layout's root to be a
      // RelativeLayout.
      return new MainScreenBinding3((RelativeLayout) rootView, headerLayout, bodyLayout,
          footerLayout, leftPanel, topFrame, bottomFrame, sideBar, overlayFrame, binding_sectionOne,
          binding_sectionTwo, binding_sectionThree, progressLoading, statusText);
    }
    // Turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
