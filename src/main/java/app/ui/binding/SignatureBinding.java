/*
 * Binds a signature capture screen rooted in a RelativeLayout: header, body and footer layouts, a
 * title, a progress bar, a container holding a SignatureView, a back image, and clear and save
 * buttons. inflate creates the layout and passes its root to bind. bind resolves the ten children
 * in a fixed order and throws naming the first missing one. The first seven lookups are nested ifs
 * and the last three are flat checks, but all of them exit to the same error path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.view.signature.SignatureView;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class SignatureBinding implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final RelativeLayout bodyLayout;

    public final RelativeLayout footerLayout;

    public final ProgressBar progressBar;

    public final RelativeLayout signatureContainer;

    /**
     * Drawing surface for the signature; the binding only holds the reference to it.
     */
    public final SignatureView signatureView;

    public final ImageView btnBack;

    public final Button btnClear;

    public final Button btnSave;

    private SignatureBinding(RelativeLayout root, RelativeLayout headerLayout, TextView titleText, RelativeLayout bodyLayout, RelativeLayout footerLayout, ProgressBar progressBar, RelativeLayout signatureContainer, SignatureView signatureView, ImageView btnBack, Button btnClear, Button btnSave) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.signatureContainer = signatureContainer;
        this.signatureView = signatureView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnSave = btnSave;
    }

    public static SignatureBinding bind(View rootView) {
        int id;
        // As in the other bindings, id is updated before each lookup, so the shared throw after
        // the block reports the view that failed. If only the save button is absent, id is btnSave
        // when control leaves the block, and the message names that resource.
        missingId: {
            id = ResourceIds.signatureHeaderLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ResourceIds.signatureTitleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.signatureBodyLayout;
                    RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
                    if (bodyLayout != null) {
                        id = ResourceIds.signatureFooterLayout;
                        RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            // Uses the shared progressBar id, the same one ProgressItemBinding
                            // requires.
                            id = ResourceIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds.signatureContainer;
                                RelativeLayout signatureContainer = ViewBindings.findChildViewById(rootView, id);
                                if (signatureContainer != null) {
                                    id = ResourceIds.signatureView;
                                    SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
                                    if (signatureView != null) {
                                        id = ResourceIds.btnBack;
                                        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
                                        // These flat checks break out directly instead of nesting
                                        // further. The effect is the same as the nested form,
                                        // because id already holds the failing identifier.
                                        if (btnBack == null) break missingId;
                                        // This id is read from a separate R class rather than
                                        // ResourceIds, so the clear button is looked up by that
                                        // class's identifier.
                                        id = com.evvetra.crowdfund.R.id.btnClear;
                                        Button btnClear = ViewBindings.findChildViewById(rootView, id);
                                        if (btnClear == null) break missingId;
                                        id = ResourceIds.btnSave;
                                        Button btnSave = ViewBindings.findChildViewById(rootView, id);
                                        if (btnSave == null) break missingId;
                                        // Only built when all required views exist; rootView
                                        // must be a RelativeLayout.
                                        return new SignatureBinding((RelativeLayout) rootView, headerLayout, titleText, bodyLayout, footerLayout, progressBar, signatureContainer, signatureView, btnBack, btnClear, btnSave);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignatureBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the signature root for bind. If attachToParent
        // is true, addView then needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.signature, parent, false);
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
