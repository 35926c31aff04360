/*
 * Binds a web page screen rooted in a RelativeLayout: an included toolbar wrapped in
 * ProgressOverlayBinding, and a WebView. inflate creates the layout and calls bind, which finds
 * the include, binds it, then finds the WebView. If either view is missing, bind throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class WebContentBinding implements ViewBinding {
    private final RelativeLayout root;

    public final ProgressOverlayBinding toolbarInclude;

    public final WebView webView;

    private WebContentBinding(RelativeLayout root, ProgressOverlayBinding toolbarInclude, WebView webView) {
        this.root = root;
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
    }

    public static WebContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.toolbarInclude;
            // The include is found as a plain View and handed to ProgressOverlayBinding.bind, so
            // that binding works on the included subtree only. Its bind runs before the WebView is
            // looked up.
            View _toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (_toolbarInclude != null) {
                ProgressOverlayBinding toolbarInclude = ProgressOverlayBinding.bind(_toolbarInclude);
                id = ResourceIds.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new WebContentBinding((RelativeLayout) rootView, toolbarInclude, webView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WebContentBinding inflate(LayoutInflater inflater) {
        // Standalone inflation: a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds2.webContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
