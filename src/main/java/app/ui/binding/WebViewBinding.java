/*
 * Gives typed access to a web screen layout rooted at a RelativeLayout: an image view, a WebView
 * and a progress bar. inflate builds the tree from its layout resource and hands it to bind, which
 * looks up the three children by ID in that order. bind returns a holder only when all three are
 * found and otherwise throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind calls it only once all three children exist.
   */
  private WebViewBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull WebView webView, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.imageView = imageView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; parent only lends layout params.
    View root = inflater.inflate(LayoutIds.webViewScreen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the root is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run image, web, progress; if the image view is missing, the other two are never
    // checked.
    missingId: {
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

      // The root cast follows the three lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException.
      return new WebViewBinding((RelativeLayout) rootView, imageView, webView, progressBar);
    }
    // id holds the ID whose lookup broke out of the block, turned here into its package-qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
