/*
 * Binds a FrameLayout holding a RecyclerView and a second FrameLayout. inflate builds
 * LayoutIds2.o4 and calls bind, which needs both children and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerContainerBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView listView;
    /**
     * A FrameLayout found beneath the root by ResourceIds.Xd; bind requires it to exist but does
     * nothing else with it.
     */
    public final FrameLayout emptyContainer;

    private RecyclerContainerBinding(FrameLayout root, RecyclerView listView, FrameLayout emptyContainer) {
        this.root = root;
        this.listView = listView;
        this.emptyContainer = emptyContainer;
    }

    /**
     * Only the three-argument overload is offered; the view is inflated unattached and added to
     * parent afterwards when attachToRoot is true, which requires a non-null parent.
     */
    public static RecyclerContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.o4, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerContainerBinding bind(View view) {
        int id = ResourceIds.Gc;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = ResourceIds.Xd;
            FrameLayout emptyContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (emptyContainer != null) {
                return new RecyclerContainerBinding((FrameLayout) view, listView, emptyContainer);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
