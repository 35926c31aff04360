/*
 * Binds a RelativeLayout item with an icon, a nested RecyclerView and a caption TextView. inflate
 * builds LayoutIds2.e3 and passes the root to bind. bind checks the three children in order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerItemBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView iconView;
    /**
     * A RecyclerView inside this item, looked up by ResourceIds.wc rather than the Gc used by
     * RecyclerContainerBinding.
     */
    public final RecyclerView listView;
    public final TextView captionText;

    private RecyclerItemBinding(RelativeLayout root, ImageView iconView, RecyclerView listView, TextView captionText) {
        this.root = root;
        this.iconView = iconView;
        this.listView = listView;
        this.captionText = captionText;
    }

    public static RecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.e3, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With the icon present but the RecyclerView missing, id holds ResourceIds.wc at the throw,
     * and the caption is never searched.
     */
    public static RecyclerItemBinding bind(View view) {
        int id = ResourceIds.J;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = ResourceIds.wc;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                id = ResourceIds.Xk;
                TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                if (captionText != null) {
                    // The root is cast to RelativeLayout only after all three lookups pass.
                    return new RecyclerItemBinding((RelativeLayout) view, iconView, listView, captionText);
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
