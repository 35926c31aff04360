/*
 * Binds a profile header whose RelativeLayout root holds two RelativeLayout panels, an image, a
 * label and a caption. Both inflate overloads build LayoutIds2.profileHeaderLayout; the
 * one-argument form uses no parent and does not attach. bind resolves the five children in order
 * and creates the object only when all are present; otherwise it throws, naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView caption;

    /**
     * Private; every argument reaching it has already been checked as non-null by bind.
     */
    private ProfileHeaderBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel, @NonNull ImageView image, @NonNull TextView label, @NonNull TextView caption) {
        this.root = root;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.image = image;
        this.label = label;
        this.caption = caption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // leftPanel is found by ResourceIds.contentContainer and rightPanel by
        // ResourceIds.sidePanel, so the layout must keep those ids for these fields. If
        // contentContainer is absent, i keeps that id and no later lookup runs.
        int i = ResourceIds.contentContainer;
        RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, i);
        if (leftPanel != null) {
            i = ResourceIds.sidePanel;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, i);
            if (rightPanel != null) {
                i = ResourceIds.headerImage;
                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = ResourceIds.headerLabel;
                    TextView label = ViewBindings.findChildViewById(rootView, i);
                    if (label != null) {
                        i = ResourceIds.headerCaption;
                        TextView caption = ViewBindings.findChildViewById(rootView, i);
                        if (caption != null) {
                            // The cast throws ClassCastException unless the root is a
                            // RelativeLayout.
                            return new ProfileHeaderBinding((RelativeLayout) rootView, leftPanel, rightPanel, imageView, label, caption);
                        }
                    }
                }
            }
        }
        // Reports the resource name of i, which at this point is the id of the lookup that
        // returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are created from a parent, and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View rootView = inflater.inflate(LayoutIds2.profileHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
