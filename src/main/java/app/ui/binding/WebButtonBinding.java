/*
 * Binds a ConstraintLayout root holding an action button and a WebView. inflate creates
 * LayoutIds2.webButton detached, attaches it to parent on request and passes the root to bind.
 * bind resolves the button first and the WebView second. It returns a holder when both exist, or
 * throws NullPointerException naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebButtonBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final EvvetraButton actionButton;

    public final WebView webView;

    private WebButtonBinding(ConstraintLayout root, EvvetraButton actionButton, WebView webView) {
        this.root = root;
        this.actionButton = actionButton;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WebButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only lends layout params here. The explicit addView below keeps the returned view
        // as the layout root.
        View root = inflater.inflate(LayoutIds2.webButton, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebButtonBinding bind(View rootView) {
        int id;
        missingId: {
            // The button is looked up first, so a layout missing both children reports
            // webButtonAction.
            id = app.resources4.ResourceIds.webButtonAction;
            EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.webButtonWebView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
            return new WebButtonBinding((ConstraintLayout) rootView, actionButton, webView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
