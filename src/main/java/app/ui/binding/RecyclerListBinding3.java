/*
 * Binds a LinearLayoutCompat root holding one RecyclerView found by ResourceIds.itemRecycler. Only
 * bind is offered, so callers inflate the view themselves and pass it in; bind throws, naming the
 * id, if the RecyclerView is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class RecyclerListBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView recycler;

    private RecyclerListBinding3(@NonNull LinearLayoutCompat root, @NonNull RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding3 bind(@NonNull View rootView) {
        int i = ResourceIds.itemRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
        // A null result means no descendant of rootView carries itemRecycler, and the exception
        // names that id.
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
        return new RecyclerListBinding3((LinearLayoutCompat) rootView, recyclerView);
    }
}
