/*
 * Gives typed access to the RelativeLayout root of layout_main_content and eighteen required
 * children of layout, image, progress, list, swipe-refresh, table-row and text types. inflate
 * creates the tree, adds it to parent when asked, and passes it to bind. bind looks up each child
 * by id in one fixed sequence; once every lookup succeeds it hands them to the private
 * constructor, and otherwise it throws naming the first id not found. The fields are final, so the
 * binding cannot be pointed at another tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvetra.crowdfund.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Binding for list screen (layout/layout_main_content.xml).
 */
public final class ListScreenBinding implements ViewBinding {
    /**
     * Holds the LinearLayout with id register_button. Field order, constructor order and lookup
     * order all differ in this class; only the argument list at the end of bind ties each id to a
     * field.
     */
    public final LinearLayout headerLayout;
    /**
     * Holds the ImageView with id button_clear_apu; imageTwo holds button_delete and imageThree
     * holds button_save.
     */
    public final ImageView imageOne;
    /**
     * Holds the LinearLayout with id slot_empty_layout.
     */
    public final LinearLayout emptyLayout;
    /**
     * Holds the LinearLayout with id bottom_layout, while bottomLayout below holds the
     * RelativeLayout with id status_filter_button.
     */
    public final LinearLayout footerLayout;
    /**
     * Holds the RelativeLayout with id sort_button.
     */
    public final RelativeLayout actionLayout;
    /**
     * Holds the ProgressBar with id progress_bar_main.
     */
    public final ProgressBar progressBar;
    /**
     * Holds recycler_view_main; this binding only stores it and configures nothing on it.
     */
    public final RecyclerView recyclerView;
    /**
     * Holds the SwipeRefreshLayout with id swipe_refresh_main.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the TextView with id text_title.
     */
    public final TextView statusText;
    public final RelativeLayout bottomLayout;
    /**
     * Holds text_desc_title; subtitleText holds text_material_description and priceText holds
     * text_material_price.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * Holds the RelativeLayout with id login_button.
     */
    public final RelativeLayout container;
    /**
     * Holds the TableRow with id header_table.
     */
    public final TableRow headerRow;
    /**
     * Holds the LinearLayout with id toolbar_layout.
     */
    public final LinearLayout toolbarLayout;
    /**
     * Private; callers reach it through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Takes the root plus eighteen children in bind's lookup sequence. Several parameters share a
     * type (four LinearLayouts, three RelativeLayouts after the root, three ImageViews and four
     * TextViews), so a swapped pair still compiles and silently exchanges views.
     */
    private ListScreenBinding(
            RelativeLayout rootView,
            LinearLayout headerLayout,
            RelativeLayout container,
            TableRow headerRow,
            LinearLayout toolbarLayout,
            LinearLayout footerLayout,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            LinearLayout emptyLayout,
            RelativeLayout bottomLayout,
            RelativeLayout actionLayout,
            SwipeRefreshLayout swipeRefresh,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView statusText
    ) {
        // Each assignment stores the view it is given, so a mix-up can only come from bind's
        // argument list.
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.container = container;
        this.headerRow = headerRow;
        this.toolbarLayout = toolbarLayout;
        this.footerLayout = footerLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    /**
     * Returns the root as a RelativeLayout so callers avoid a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ListScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates against parent without attaching so the returned view is this layout's own
        // root, which bind expects; a null parent means the root's XML layout parameters are not
        // applied.
        View root = inflater.inflate(R.layout.layout_main_content, parent, false);
        if (attachToParent) {
            // Adds the view only on request; parent must then be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        // Reassigned before every lookup, so after the nested ifs fall through it names the lookup
        // that returned null.
        int id;
        id = R.id.register_button;
        // findChildViewById checks rootView's children and their descendants but does not match
        // rootView itself; a match of the wrong class throws ClassCastException at this cast
        // rather than being reported as missing.
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.login_button;
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.header_table;
                TableRow headerTable = (TableRow) ViewBindings.findChildViewById(rootView, id);
                if (headerTable != null) {
                    id = R.id.toolbar_layout;
                    LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.bottom_layout;
                        LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottom != null) {
                            id = R.id.button_clear_apu;
                            ImageView buttonClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (buttonClear != null) {
                                id = R.id.button_delete;
                                ImageView buttonDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (buttonDelete != null) {
                                    id = R.id.button_save;
                                    ImageView buttonSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (buttonSave != null) {
                                        id = R.id.progress_bar_main;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.recycler_view_main;
                                            // Nesting depth does not matter: the search descends
                                            // through every child, so this list is found wherever
                                            // it sits under rootView.
                                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (list != null) {
                                                id = R.id.slot_empty_layout;
                                                LinearLayout emptyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (emptyContent != null) {
                                                    id = R.id.status_filter_button;
                                                    RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (footer != null) {
                                                        id = R.id.sort_button;
                                                        RelativeLayout sticky = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (sticky != null) {
                                                            id = R.id.swipe_refresh_main;
                                                            // With eighteen nested checks, adding a child means
                                                            // adding a lookup here, a constructor parameter and
                                                            // a field, all in matching positions.
                                                            SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (swipe != null) {
                                                                id = R.id.text_desc_title;
                                                                TextView descTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (descTitle != null) {
                                                                    id = R.id.text_material_description;
                                                                    TextView materialDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (materialDesc != null) {
                                                                        id = R.id.text_material_price;
                                                                        TextView materialPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (materialPrice != null) {
                                                                            id = R.id.text_title;
                                                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (title != null) {
                                                                                // The root is cast only after all eighteen lookups
                                                                                // succeed; a root that is not a RelativeLayout
                                                                                // throws ClassCastException here.
                                                                                return new ListScreenBinding(
                                                                                        (RelativeLayout) rootView,
                                                                                        header,
                                                                                        container,
                                                                                        headerTable,
                                                                                        toolbar,
                                                                                        bottom,
                                                                                        buttonClear,
                                                                                        buttonDelete,
                                                                                        buttonSave,
                                                                                        progressBar,
                                                                                        list,
                                                                                        emptyContent,
                                                                                        footer,
                                                                                        sticky,
                                                                                        swipe,
                                                                                        descTitle,
                                                                                        materialDesc,
                                                                                        materialPrice,
                                                                                        title
                                                                                );
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If text_material_price and text_title are both absent, the message names only the
        // earlier lookup and ends in ":id/text_material_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
