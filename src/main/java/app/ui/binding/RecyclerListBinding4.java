/*
 * Binds a RelativeLayout-rooted list screen to an icon, a RecyclerView, a progress bar and a
 * status text. inflate builds the tree from LayoutIds2.recyclerListLayout, and bind resolves the
 * four children in that order. Its fields and lookups match RecyclerScreenBinding exactly and only
 * the inflated layout resource differs. Both read the same ResourceIds constants, so renaming one
 * of those ids affects both bindings.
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

public final class RecyclerListBinding4 implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView iconImage;

    /**
     * Only the view is exposed; nothing here sets an adapter or layout manager, so that is left to
     * the caller.
     */
    public final RecyclerView itemList;

    public final ProgressBar progressBar;

    public final TextView statusText;

    private RecyclerListBinding4(RelativeLayout rootView, ImageView iconImage,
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

    /**
     * No single-argument overload exists. Passing a parent lets the inflater give the root the
     * parent's layout params, and attachToParent true needs that parent to be non-null.
     */
    public static RecyclerListBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.recyclerListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding4 bind(View rootView) {
        int id;
        missingId: {
            // Each id is set before its lookup, so a null result leaves id naming that view. For
            // example, an absent RecyclerView leaves id at ResourceIds.itemListId for the message.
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
                            return new RecyclerListBinding4((RelativeLayout) rootView, iconImage, itemList, progressBar, statusText);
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
