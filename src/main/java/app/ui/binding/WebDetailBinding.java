/*
 * Binds the web_detail layout, a RelativeLayout with an image, a progress bar, six texts and a
 * WebView. inflate builds the tree and bind looks the nine children up in constructor order. If a
 * child is absent, bind throws a NullPointerException naming the first missing ID. Several field
 * names differ from the IDs they are bound from, so check bind before assuming which layout view a
 * field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class WebDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public final TextView labelView;

  public final TextView noteView;

  public final ProgressBar progressBar;

  public final TextView statusView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView valueView;

  public final WebView webView;

  /**
   * The TextView parameters share a type and are positional, so their order here must match the
   * call in bind, or views land in the wrong fields with no error.
   */
  private WebDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull TextView noteView, @NonNull TextView statusView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.noteView = noteView;
    this.statusView = statusView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root for bind; with true the inflater
    // would return parent.
    View root = inflater.inflate(LayoutIds2.web_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = ResourceIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // headingText feeds titleView, titleText feeds subtitleView and captionText feeds labelView,
      // so these IDs do not match the field names.
      id = ResourceIds.headingText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // footerText feeds noteView, while valueText and statusText match their fields.
      id = ResourceIds.footerText;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The WebView is looked up last, through detailWebView, so a layout missing both it and an
      // earlier view reports the earlier one.
      id = ResourceIds.detailWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new WebDetailBinding((RelativeLayout) rootView, imageView, progressBar, titleView,
          subtitleView, labelView, valueView, noteView, statusView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
