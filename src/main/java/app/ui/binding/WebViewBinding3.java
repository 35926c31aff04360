/*
 * Binds a ConstraintLayout-rooted web screen to its app bar, a progress bar and a WebView. inflate
 * builds the tree from LayoutIds2.webViewLayout, and bind resolves the three children in that
 * order, throwing with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding3 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EvvetraAppBar appBar;

    public final ProgressBar progressBar;

    public final WebView webView;

    private WebViewBinding3(ConstraintLayout rootView, EvvetraAppBar appBar,
            ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WebViewBinding3 inflate(LayoutInflater inflater) {
        // Standalone inflation with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only provides layout params; attachToParent true adds the root afterward
     * and requires that parent to be non-null.
     */
    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.webViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding3 bind(View rootView) {
        int id;
        missingId: {
            // Uses the same ResourceIds.appBarId as AppBarBinding3, while the progress bar below
            // uses webProgressBarId rather than the progressBarId the panel bindings share.
            id = ResourceIds.appBarId;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ResourceIds.webProgressBarId;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.webViewId;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // Reached only when all three views exist; the root must also be a
                        // ConstraintLayout, or the cast throws ClassCastException.
                        return new WebViewBinding3((ConstraintLayout) rootView, appBar, progressBar, webView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
