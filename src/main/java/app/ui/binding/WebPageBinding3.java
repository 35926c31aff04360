/*
 * Inflates a layout holding a progress bar and a WebView, checks that both exist, and exposes them
 * with the LinearLayout root as public final fields. inflate always hands the new root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class WebPageBinding3 implements ViewBinding {
    private final LinearLayout root;

    public final ProgressBar progressBar;

    public final WebView webView;

    private WebPageBinding3(LinearLayout root, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WebPageBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds2.webPage3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebPageBinding3 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ResourceIds.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The cast requires the root to be a LinearLayout, or it throws
                    // ClassCastException.
                    return new WebPageBinding3((LinearLayout) rootView, progressBar, webView);
                }
            }
        }
        // This throw is reached only when a lookup returned null. For example, if only the
        // progress bar was found, id holds webView here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
