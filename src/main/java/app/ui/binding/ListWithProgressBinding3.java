/*
 * Binds a list layout whose RelativeLayout root holds an image, a RecyclerView, a ProgressBar and
 * a title TextView. inflate builds the tree from LayoutIds2.listWithProgressLayout, may attach it
 * to parent, and passes it to bind. bind looks up the four children in a fixed order and
 * constructs the object only when all four exist; otherwise it throws, naming the first missing
 * id.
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

public final class ListWithProgressBinding3 implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView title;

    /**
     * Private; bind calls it only after all four child lookups succeed.
     */
    private ListWithProgressBinding3(@NonNull RelativeLayout root, @NonNull ImageView image, @NonNull RecyclerView recycler, @NonNull ProgressBar progress, @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
        this.progress = progress;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListWithProgressBinding3 bind(@NonNull View rootView) {
        // i follows the lookup order. For example, if listImage and listRecycler resolve but
        // progressBar does not, i holds ResourceIds.progressBar at the throw, and listTitle is
        // never searched.
        int i = ResourceIds.listImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ResourceIds.listRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                i = ResourceIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                if (progressBar != null) {
                    i = ResourceIds.listTitle;
                    TextView textView = ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        // The cast throws ClassCastException unless the root is a RelativeLayout.
                        return new ListWithProgressBinding3((RelativeLayout) rootView, imageView, recyclerView, progressBar, textView);
                    }
                }
            }
        }
        // Names the first missing view through its resource name; an id unknown to these resources
        // makes getResourceName throw instead.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListWithProgressBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here; attaching is done by addView, which needs a
        // non-null parent.
        View rootView = inflater.inflate(LayoutIds2.listWithProgressLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
