/*
 * Binds a LinearLayoutCompat root holding one RecyclerView. bind finds the list by id and returns
 * a holder, or throws NullPointerException with the list's resource name when it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {

    private final LinearLayoutCompat root;

    public final RecyclerView recyclerView;

    private ListBinding(LinearLayoutCompat root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * A single required child needs no labeled block, so the error path is inline.
     */
    public static ListBinding bind(View rootView) {
        int id = ResourceIds.listRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
        return new ListBinding((LinearLayoutCompat) rootView, recyclerView);
    }
}
