/*
 * Binds a RelativeLayout-rooted screen holding an icon, a RecyclerView, a progress bar and a
 * status text. inflate creates the tree from LayoutIds2.recyclerScreenLayout and passes it to
 * bind, which checks the four children in order and builds the binding only when all are present.
 * Its lookups use the same ResourceIds constants as RecyclerListBinding4, so both layouts must
 * declare those ids on views of these types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView iconImage;

    public final RecyclerView itemList;

    public final ProgressBar progressBar;

    public final TextView statusText;

    private RecyclerScreenBinding(RelativeLayout rootView, ImageView iconImage,
            RecyclerView itemList, ProgressBar progressBar, TextView statusText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent;
        // attachment, when asked for, happens through addView.
        View root = inflater.inflate(LayoutIds2.recyclerScreenLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerScreenBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order is icon, list, progress bar, status text; when several are missing,
            // only the first in that order is named in the exception.
            id = ResourceIds.iconImageId;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ResourceIds.itemListId;
                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                if (itemList != null) {
                    id = ResourceIds.progressBarId;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.statusTextId;
                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                        if (statusText != null) {
                            // All four arguments are non-null here, so callers can use the public
                            // fields without null checks.
                            return new RecyclerScreenBinding((RelativeLayout) rootView, iconImage, itemList, progressBar, statusText);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
