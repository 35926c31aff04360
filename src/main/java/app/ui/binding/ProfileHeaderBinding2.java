/*
 * Binds a header layout rooted at a RelativeLayout: an inner RelativeLayout, a FrameLayout, an
 * avatar ImageView, a nested binding for an included sub-layout, and two TextViews. inflate builds
 * LayoutIds2.d0 and passes the root to bind. bind resolves the parts in order and throws a
 * NullPointerException naming the first absent id. The root serves twice, as root and as
 * footerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding2 implements ViewBinding {
    private final RelativeLayout root;
    public final RelativeLayout headerLayout;
    public final FrameLayout contentFrame;
    public final ImageView avatarView;
    /**
     * Not looked up by id; bind stores the root view itself here, so this field and getRoot return
     * the same object.
     */
    public final RelativeLayout footerLayout;
    /**
     * Built from the view found by ResourceIds.lb; its own lookups run inside
     * ImageCardBinding2.bind before this class checks nameText and bioText.
     */
    public final ImageCardBinding2 infoBinding;
    public final TextView nameText;
    public final TextView bioText;

    private ProfileHeaderBinding2(RelativeLayout root, RelativeLayout headerLayout,
            FrameLayout contentFrame, ImageView avatarView, RelativeLayout footerLayout,
            ImageCardBinding2 infoBinding, TextView nameText, TextView bioText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.infoBinding = infoBinding;
        this.nameText = nameText;
        this.bioText = bioText;
    }

    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.d0, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfileHeaderBinding2 bind(View view) {
        int id = ResourceIds.N2;
        RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
            id = ResourceIds.settings_container;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentFrame != null) {
                id = ResourceIds.k7;
                ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (avatarView != null) {
                    // Cast before the remaining lookups, so a root of another type fails with
                    // ClassCastException here even if the later views exist.
                    RelativeLayout root = (RelativeLayout) view;
                    id = ResourceIds.lb;
                    View infoView = ViewBindings.findChildViewById(view, id);
                    if (infoView != null) {
                        // The nested bind runs mid-chain: an exception from it stops binding
                        // before the two TextViews are looked up.
                        ImageCardBinding2 infoBinding = ImageCardBinding2.bind(infoView);
                        id = ResourceIds.gl;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (nameText != null) {
                            id = ResourceIds.sn;
                            TextView bioText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (bioText != null) {
                                // root is passed both as the root and as footerLayout.
                                return new ProfileHeaderBinding2(root, headerLayout, contentFrame, avatarView, root, infoBinding, nameText, bioText);
                            }
                        }
                    }
                }
            }
        }
        // id names whichever lookup failed, for example ResourceIds.sn when only bioText is
        // absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
