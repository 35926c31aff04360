/*
 * Binds a LinearLayout section that contains an included sub-layout and a FrameLayout. inflate
 * builds LayoutIds2.c and calls bind, which first wraps the included view in ImageCardBinding2 and
 * then requires the FrameLayout. A missing id ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageCardBinding2 includedItem;
    public final FrameLayout overlayFrame;
    /**
     * Not looked up by id: bind stores the root LinearLayout here as well, so it is the same
     * object getRoot returns.
     */
    public final LinearLayout contentLayout;

    private SectionBinding(LinearLayout root, ImageCardBinding2 includedItem, FrameLayout overlayFrame, LinearLayout contentLayout) {
        this.root = root;
        this.includedItem = includedItem;
        this.overlayFrame = overlayFrame;
        this.contentLayout = contentLayout;
    }

    public static SectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.c, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SectionBinding bind(View view) {
        // ResourceIds.n names the include itself; only that view's presence is checked here, and
        // its children are left to the nested bind.
        int id = ResourceIds.n;
        View includedView = ViewBindings.findChildViewById(view, id);
        if (includedView != null) {
            // The nested binding is built before the FrameLayout is checked, so its work is
            // discarded if ResourceIds.k3 is absent.
            ImageCardBinding2 includedItem = ImageCardBinding2.bind(includedView);
            id = ResourceIds.k3;
            FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (overlayFrame != null) {
                // root is passed twice, filling both the root and contentLayout.
                LinearLayout root = (LinearLayout) view;
                return new SectionBinding(root, includedItem, overlayFrame, root);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
