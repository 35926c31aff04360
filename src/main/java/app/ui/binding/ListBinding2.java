/*
 * Provides typed access to a list screen: a RecyclerView, an icon, a text and a progress bar under
 * a RelativeLayout root. inflate builds the list screen layout and calls bind. bind requires all
 * four children and otherwise throws with the name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ListBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView emptyIcon;

    public final RecyclerView itemList;

    public final ProgressBar loadingBar;

    public final TextView emptyText;

    private ListBinding2(RelativeLayout rootView, ImageView emptyIcon, RecyclerView itemList,
            ProgressBar loadingBar, TextView emptyText) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.loadingBar = loadingBar;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view that was passed to bind, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned View is the list screen root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds2.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding2 bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so after a break it identifies the missing child.
        missingId: {
            id = ResourceIds.empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(view, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = ResourceIds.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(view, id);
            if (itemList == null) {
                break missingId;
            }

            // loadingBar is found under the progress_bar ID, the same ID the app bar, camera and
            // edit form bindings use for their progress bars.
            id = ResourceIds.progress_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = ResourceIds.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast only after all four children are found.
            return new ListBinding2((RelativeLayout) view, emptyIcon, itemList, loadingBar, emptyText);
        }
        // For example, if item_list is absent, the lookups stop at the second step and the message
        // ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
