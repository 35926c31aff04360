/*
 * Binds the item_web_page layout, a RelativeLayout with header and content containers, an image, a
 * WebView with a progress bar, and eight text views. inflate builds the tree and passes its root
 * to bind. bind resolves thirteen children one ID at a time and throws on the first one that is
 * absent. The binding holds the views as final fields, so code that loads pages into webView or
 * updates the texts goes through one instance tied to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ItemWebPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView imageView;

  public final LinearLayout headerLayout;

  public final TextView labelView;

  public final TextView noteView;

  public final ProgressBar progressBar;

  public final TextView statusView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView valueView;

  public final WebView webView;

  public final TextView footerView;

  public final TextView detailView;

  /**
   * The parameters come in the order bind looks the views up, which differs from the field
   * declarations. Assignments go by name, so swapping two TextView arguments at the call site
   * would wire the wrong views without any error.
   */
  private ItemWebPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView,
      @NonNull WebView webView, @NonNull ProgressBar progressBar, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull TextView detailView, @NonNull TextView noteView, @NonNull TextView footerView,
      @NonNull TextView statusView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.detailView = detailView;
    this.noteView = noteView;
    this.footerView = footerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return this layout's root for bind; with attachToRoot true
    // it would return parent. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds2.item_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebPageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups follow constructor order: the containers, the image, the web view, the progress bar,
    // then the eight texts. id keeps the current ID, so if noteText is missing the message names
    // noteText after ten lookups have succeeded.
    missingId: {
      id = ResourceIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The text IDs map by stem: titleText to titleView, subtitleText to subtitleView, and so on
      // through statusText.
      id = ResourceIds.titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new ItemWebPageBinding((RelativeLayout) rootView, headerLayout, contentLayout,
          imageView, webView, progressBar, titleView, subtitleView, labelView, valueView,
          detailView, noteView, footerView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
