/*
 * Binds the main constraint layout: a header, a check box, a scroll view, a group, a progress bar
 * and a recycler view, plus an app-bar view and a list-item view that are wrapped by their own
 * binding classes. inflate creates the layout and calls bind. bind finds each view in a fixed
 * order and, for the two wrapped views, hands the found view to the nested class's bind before
 * moving on. The first view not found stops the chain with a NullPointerException naming its ID,
 * and a successful pass returns a holder of final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ConstraintMainBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * A binding object for the view found under ResourceIds.appBar, not the view itself; that
     * view's children are reached through this object.
     */
    public final ImageCardListBinding toolbar;

    public final RelativeLayout layoutHeader;

    public final AppCompatCheckBox checkBox;

    public final NestedScrollView scrollView;

    public final Group group;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SearchBarBinding listItem;

    private ConstraintMainBinding(ConstraintLayout root, ImageCardListBinding toolbar,
            RelativeLayout layoutHeader, AppCompatCheckBox checkBox, NestedScrollView scrollView,
            Group group, ProgressBar progressBar, RecyclerView recyclerView,
            SearchBarBinding listItem) {
        this.root = root;
        this.toolbar = toolbar;
        this.layoutHeader = layoutHeader;
        this.checkBox = checkBox;
        this.scrollView = scrollView;
        this.group = group;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.listItem = listItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConstraintMainBinding bind(View rootView) {
        // Holds the ID of the current lookup so the throw at the end names whichever required view
        // was absent.
        int id;
        id = ResourceIds.appBar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            // The nested bind runs as soon as the toolbar view is found, so any exception it
            // throws propagates before layoutHeader or later views are checked.
            ImageCardListBinding toolbar = ImageCardListBinding.bind(toolbarView);
            id = ResourceIds.layoutHeader;
            RelativeLayout layoutHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader != null) {
                id = ResourceIds.headerCheckBox;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (checkBox != null) {
                    id = ResourceIds.nestedScrollView;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = ResourceIds.group;
                        // Group is a ConstraintLayout helper that is still a View with an ID, so
                        // it is looked up and null-checked like the other children.
                        Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (group != null) {
                            id = ResourceIds.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = ResourceIds.listItem;
                                    View listItemView = ViewBindings.findChildViewById(rootView, id);
                                    if (listItemView != null) {
                                        // Bound last, only after every other view has been found;
                                        // the outer holder keeps the nested binding rather than
                                        // the raw listItemView.
                                        SearchBarBinding listItem = SearchBarBinding.bind(listItemView);
                                        return new ConstraintMainBinding((ConstraintLayout) rootView, toolbar, layoutHeader, checkBox, scrollView, group, progressBar, recyclerView, listItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters during inflation; attaching is done with addView,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.constraintMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
