/*
 * Binds a small loading layout, LayoutIds2.progressLayout2, whose RelativeLayout root holds a
 * container and a ProgressBar. inflate builds the tree, and bind finds both children by id,
 * failing with a NullPointerException that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ProgressLayoutBinding2 implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout container;

    public final ProgressBar progressBar;

    private ProgressLayoutBinding2(RelativeLayout root, RelativeLayout container, ProgressBar progressBar) {
        this.root = root;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ProgressLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int id = LayoutIds2.progressLayout2;
        // Attach is forced to false so that inflate returns the layout root for bind; addView then
        // attaches it by hand.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressLayoutBinding2 bind(View rootView) {
        int id;
        // Nested ifs replace one break per lookup. A null container skips the inner branch and
        // leaves the block with id equal to ResourceIds.progressContainer. A null progressBar hits
        // the explicit break with id equal to ResourceIds.progressBar. Both cases reach the throw
        // below.
        missingId: {
            id = ResourceIds.progressContainer;
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    return new ProgressLayoutBinding2((RelativeLayout) rootView, container, progressBar);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
