/*
 * Binds a progress item rooted in a RelativeLayout, containing an inner container, a list layout,
 * a progress bar and a message text. inflate creates the layout, and bind looks up the four
 * children in order. It returns a binding only if all four are found; otherwise it throws with the
 * resource name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ProgressItemBinding implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout containerLayout;

    public final LinearLayout listLayout;

    public final ProgressBar progressBar;

    public final TextView messageText;

    private ProgressItemBinding(RelativeLayout root, RelativeLayout containerLayout, LinearLayout listLayout,
            ProgressBar progressBar, TextView messageText) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public static ProgressItemBinding bind(View rootView) {
        int id;
        // The lookups run container, list, progress bar, message. id is set before each, so a
        // failure names the view being sought. If the list layout is absent, id stays at
        // progressListLayout and the last two lookups never run.
        missingId: {
            id = ResourceIds.progressContainerLayout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                id = ResourceIds.progressListLayout;
                LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
                if (listLayout != null) {
                    // This progressBar id is the same one SignatureBinding requires for its
                    // progress bar.
                    id = ResourceIds.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.progressMessageText;
                        TextView messageText = ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            return new ProgressItemBinding((RelativeLayout) rootView, containerLayout, listLayout,
                                    progressBar, messageText);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then adding manually keeps the item root as the view handed to bind.
        // parent must be non-null if attachToParent is true. There is no single-argument overload.
        View root = inflater.inflate(LayoutIds2.progressItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
