/*
 * Binds LayoutIds2.recycler_progress, a RelativeLayout containing an icon, a RecyclerView, a
 * progress bar and an empty-state text. inflate builds the tree and passes it to bind, which
 * locates all four children in order and throws on the first missing one. No field of a returned
 * binding is null, and the binding sets no visibility or content on any of them.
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

public final class RecyclerProgressBinding3 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView emptyText;

    private RecyclerProgressBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.icon = icon;
        this.list = list;
        this.progress = progress;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerProgressBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but the inflater does not attach; the branch below adds
        // the root when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.recycler_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerProgressBinding3 bind(@NonNull View rootView) {
        // id moves through icon, list, progress and empty text. When, say, the progress bar is
        // absent, the first two are found and the error names ResourceIds.progress.
        int id = ResourceIds.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = ResourceIds.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = ResourceIds.empty_text;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (emptyText != null) {
                        // The root cast requires a RelativeLayout; the RecyclerView gets no
                        // adapter or layout manager here.
                        return new RecyclerProgressBinding3((RelativeLayout) rootView, icon, list,
                                progress, emptyText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
