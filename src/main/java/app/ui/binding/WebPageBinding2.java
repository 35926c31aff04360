/*
 * Binds the web page layout's RelativeLayout root to an ImageView, a WebView and a ProgressBar.
 * bind finds them by ID after inflate builds LayoutIds2.webPage. A missing child stops bind with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class WebPageBinding2 implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * webView comes before progressBar here, unlike the field order. bind looks them up and passes
     * them in this order.
     */
    private WebPageBinding2(RelativeLayout root, ImageView image, WebView webView, ProgressBar progressBar) {
        this.root = root;
        this.image = image;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static WebPageBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    id = ResourceIds.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The root is cast only after all three lookups succeed. A root of another
                        // class fails with ClassCastException, not with the missing-view error.
                        return new WebPageBinding2((RelativeLayout) rootView, image, webView, progressBar);
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static WebPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.webPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
