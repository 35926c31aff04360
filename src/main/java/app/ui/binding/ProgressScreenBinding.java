package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.view.signature.SignatureView;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Binding for the progressScreen layout. bind requires four children beneath the root, and the
 * root must be a RelativeLayout. Every public field is non-null once constructed.
 */
public final class ProgressScreenBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final EvvetraAppBar appBar;

    public final RelativeLayout contentLayout;

    public final ProgressBar progressBar;

    public final SignatureView signatureView;

    private ProgressScreenBinding(RelativeLayout rootLayout, EvvetraAppBar appBar, RelativeLayout contentLayout,
            ProgressBar progressBar, SignatureView signatureView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.signatureView = signatureView;
    }

    /**
     * Inflates the view bind to this ViewBinder.
     * @param layoutInflater The LayoutInflater for its creation.
     *
     * @return the created view binder.
     */
    public static ProgressScreenBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout parameters from a parent and is never
        // attached here. The caller must place it, for example as a content view.
        return inflateWithParent(layoutInflater,null, false);
    }

    /**
     * Inflates the view bind to this ViewBinder.
     * @param layoutInflater The LayoutInflater for its creation.
     * @param parent The ViewGroup parent for its creation.
     * @param attachToParent If true the view will be attached to the parent.
     *
     * @return the created view binder.
     */
    public static ProgressScreenBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only shapes the root's layout parameters. When
        // attachToParent is true, parent must be non-null.
        View root=layoutInflater.inflate(LayoutIds2.progressScreen, parent, false);
        if(attachToParent) {
            // Attached before bind. A missing child throws with the root already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view to this {@link ViewBinding} implementation.
     * @param rootView The view to bind.
     *
     * @return the bound view binder.
     */
    public static ProgressScreenBinding bind(View rootView) {
        int resId;
        View view;
        resId = ResourceIds.appBar;
        view = ViewBindings.findChildViewById(rootView, resId);
        if( view != null ) {
            EvvetraAppBar appBar;
            appBar = (EvvetraAppBar) view;
            resId = ResourceIds.contentLayout;
            view = ViewBindings.findChildViewById(rootView, resId);
            if( view != null ) {
                RelativeLayout contentLayout;
                contentLayout = (RelativeLayout) view;
                resId = ResourceIds.progressBar;
                view = ViewBindings.findChildViewById(rootView, resId);
                if( view != null ) {
                    ProgressBar progressBar;
                    progressBar = (ProgressBar) view;
                    // signatureView is looked up last. When several views are missing, the message
                    // names the earliest in the order appBar, contentLayout, progressBar,
                    // signatureView.
                    resId = ResourceIds.signatureView;
                    view = ViewBindings.findChildViewById(rootView, resId);
                    if( view != null ) {
                        SignatureView signatureView;
                        signatureView = (SignatureView) view;
                        // The RelativeLayout cast of the root runs only after all four children
                        // were found.
                        return new ProgressScreenBinding((RelativeLayout) rootView, appBar, contentLayout, progressBar, signatureView);
                    }
                }
            }
        }
        // Reached only on a failed lookup. resId still holds the id that returned null.
        String resourceName = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
