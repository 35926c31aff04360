/*
 * Binds a video player layout whose root is a FrameLayout to typed references for its controls,
 * play and fullscreen buttons, a surface view, an action button, an info layout, a loading bar and
 * a time text. inflate builds the layout under an optional parent and calls bind, which resolves
 * the children by id in field order and throws a NullPointerException naming the first id it
 * cannot find. One field, frameLayout, is not looked up but filled with the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout controlsLayout;

  public final AppCompatImageView playButton;

  public final AppCompatImageView fullscreenButton;

  public final SurfaceView surfaceView;

  /**
   * Holds the same object that getRoot returns, because bind assigns the cast root here instead of
   * searching by id.
   */
  public final FrameLayout frameLayout;

  public final Button actionButton;

  public final LinearLayout infoLayout;

  public final ProgressBar loadingBar;

  public final TextView timeText;

  private VideoPlayerBinding(FrameLayout rootView, ConstraintLayout controlsLayout,
      AppCompatImageView playButton, AppCompatImageView fullscreenButton,
      SurfaceView surfaceView, FrameLayout frameLayout, Button actionButton,
      LinearLayout infoLayout, ProgressBar loadingBar, TextView timeText) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.surfaceView = surfaceView;
    this.frameLayout = frameLayout;
    this.actionButton = actionButton;
    this.infoLayout = infoLayout;
    this.loadingBar = loadingBar;
    this.timeText = timeText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; addView attaches afterwards when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoPlayerBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null, and id keeps that view's id; with both the surface view and
    // the time text missing, the message names only the surface view's id.
    missingId: {
      id = ResourceIds.video_controls_layout;
      ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = ResourceIds.video_play_button;
      AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.video_fullscreen_button;
      AppCompatImageView fullscreenButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = ResourceIds.video_surface_view;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root fills this slot, so there is no lookup and no null check; a root that is not a
      // FrameLayout throws ClassCastException here, before the action button is searched.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = ResourceIds.video_action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.video_info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.video_loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ResourceIds.video_time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after the eight id lookups succeed; the root is passed twice, once as
      // rootView and once as frameLayout.
      return new VideoPlayerBinding((FrameLayout) rootView, controlsLayout, playButton,
          fullscreenButton, surfaceView, frameLayout, actionButton, infoLayout, loadingBar,
          timeText);
    }
    // getResourceName turns the remaining id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
