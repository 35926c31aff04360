/*
 * Provides typed access to eight child views under a RelativeLayout root: a ConstraintLayout
 * container, an EditText, two images, a NestedScrollView, a RecyclerView and two text views. The
 * one-argument inflate forwards to the full form with a null parent and no attach. The full form
 * inflates LayoutIds2.searchFeed, attaches it on request, then calls bind. bind resolves all eight
 * children by id in a fixed order and either constructs the holder or throws NullPointerException
 * naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFeedBinding implements ViewBinding {

    private final RelativeLayout root;

    public final ConstraintLayout contentLayout;

    public final EditText searchInput;

    /**
     * leadingIcon and trailingIcon share a type; only their ids in bind tell them apart.
     */
    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    private SearchFeedBinding(RelativeLayout root, ConstraintLayout contentLayout,
            EditText searchInput, ImageView leadingIcon, ImageView trailingIcon,
            NestedScrollView scrollView, RecyclerView recyclerView, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SearchFeedBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, no layout params come from a parent and the addView branch
        // is skipped.
        return inflate(inflater, null, false);
    }

    public static SearchFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so bind gets the layout's own root.
        View root = inflater.inflate(LayoutIds2.searchFeed, parent, false);
        // When this is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFeedBinding bind(View rootView) {
        int id;
        // Eight lookups run in order, with id set before each, so the first null breaks out
        // carrying that id. For example, if the scroll view and the list are both missing, the
        // message names searchFeedScroll and the list is never looked up.
        missingId: {
            id = app.resources4.ResourceIds.searchFeedContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedLeadingIcon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedTrailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedScroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedList;
            // A view of another class under this id throws ClassCastException here rather than
            // breaking out.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.searchFeedSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new SearchFeedBinding((RelativeLayout) rootView, contentLayout, searchInput, leadingIcon,
                    trailingIcon, scrollView, recyclerView, titleText, subtitleText);
        }

        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
