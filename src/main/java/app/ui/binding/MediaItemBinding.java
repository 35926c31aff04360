/*
 * Binds a RelativeLayout item with a thumbnail, an inner RelativeLayout and two TextViews. inflate
 * builds LayoutIds2.e0 and hands the root to bind. bind resolves the four children in order and
 * either constructs the binding with all of them or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaItemBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView thumbnailView;
    /**
     * A RelativeLayout found beneath the root by ResourceIds.n0, held apart from root.
     */
    public final RelativeLayout cardLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    private MediaItemBinding(RelativeLayout root, ImageView thumbnailView, RelativeLayout cardLayout, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.thumbnailView = thumbnailView;
        this.cardLayout = cardLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Inflates without attaching, then adds to parent by hand when asked, so the returned
     * binding's root is always the inflated view rather than parent.
     */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.e0, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * ResourceIds.J is also the first id in other bindings here; the same id resolves to the
     * ImageView of whichever layout's view is passed in.
     */
    public static MediaItemBinding bind(View view) {
        int id = ResourceIds.J;
        ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (thumbnailView != null) {
            id = ResourceIds.n0;
            RelativeLayout cardLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (cardLayout != null) {
                id = ResourceIds.qh;
                TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
                if (primaryText != null) {
                    id = ResourceIds.Zk;
                    TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondaryText != null) {
                        return new MediaItemBinding((RelativeLayout) view, thumbnailView, cardLayout, primaryText, secondaryText);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
