/*
 * Binds a filter screen with a RelativeLayout root and keeps a public typed reference to each of
 * its named children. These are an app bar, three panels, ten check boxes, a search field, seven
 * icons, five sections, two lists, a nested scroll container, eight option rows and a nested
 * binding for an included layout. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the children one by one in declaration order and stops at the first missing id
 * with a NullPointerException that names it. After a successful bind every public field is
 * non-null and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FilterScreenBinding implements ViewBinding {
    /**
     * The root is kept private and reached only through getRoot, which narrows the return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootLayout;

    public final EvvetraAppBar appBar;

    public final RelativeLayout panelOne;

    public final RelativeLayout panelTwo;

    public final RelativeLayout panelThree;

    public final AppCompatCheckBox filterOne;

    public final AppCompatCheckBox filterTwo;

    public final AppCompatCheckBox filterThree;

    public final AppCompatCheckBox filterFour;

    public final AppCompatCheckBox filterFive;

    public final AppCompatCheckBox filterSix;

    public final AppCompatCheckBox filterSeven;

    public final AppCompatCheckBox filterEight;

    public final AppCompatCheckBox filterNine;

    public final AppCompatCheckBox filterTen;

    /**
     * Unlike the other fields, this is a binding object, not a view. Its own fields reach into the
     * included layout, whose root is the view found under ResourceIds.included_section.
     */
    public final ProgressLayoutBinding includedSection;

    public final EditText searchInput;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final ImageView iconSix;

    public final ImageView iconSeven;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;

    public final RecyclerView listPrimary;

    public final NestedScrollView scrollContainer;

    public final RecyclerView listSecondary;

    public final RelativeLayout optionOne;

    public final RelativeLayout optionTwo;

    public final RelativeLayout optionThree;

    public final RelativeLayout optionFour;

    public final RelativeLayout optionFive;

    public final RelativeLayout optionSix;

    public final RelativeLayout optionSeven;

    public final RelativeLayout optionEight;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. Many parameters share a type, so a swapped pair would still
     * compile. The parameter order must therefore match the argument order in the return statement
     * of bind.
     */
    private FilterScreenBinding(RelativeLayout rootLayout,
            EvvetraAppBar appBar, RelativeLayout panelOne,
            RelativeLayout panelTwo, RelativeLayout panelThree,
            AppCompatCheckBox filterOne, AppCompatCheckBox filterTwo,
            AppCompatCheckBox filterThree, AppCompatCheckBox filterFour,
            AppCompatCheckBox filterFive, AppCompatCheckBox filterSix,
            AppCompatCheckBox filterSeven, AppCompatCheckBox filterEight,
            AppCompatCheckBox filterNine, AppCompatCheckBox filterTen,
            ProgressLayoutBinding includedSection, EditText searchInput,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ImageView iconFour, ImageView iconFive, ImageView iconSix,
            ImageView iconSeven, LinearLayout sectionOne,
            LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout sectionFour, LinearLayout sectionFive,
            RecyclerView listPrimary, NestedScrollView scrollContainer,
            RecyclerView listSecondary, RelativeLayout optionOne,
            RelativeLayout optionTwo, RelativeLayout optionThree,
            RelativeLayout optionFour, RelativeLayout optionFive,
            RelativeLayout optionSix, RelativeLayout optionSeven,
            RelativeLayout optionEight) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.filterFour = filterFour;
        this.filterFive = filterFive;
        this.filterSix = filterSix;
        this.filterSeven = filterSeven;
        this.filterEight = filterEight;
        this.filterNine = filterNine;
        this.filterTen = filterTen;
        this.includedSection = includedSection;
        this.searchInput = searchInput;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.listPrimary = listPrimary;
        this.scrollContainer = scrollContainer;
        this.listSecondary = listSecondary;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
    }

    /**
     * Returns the same view that was passed to bind, already cast to RelativeLayout there.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience overload for a detached tree: with no parent, the inflater has no container to
     * take layout params from.
     */
    public static FilterScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Had inflate attached the view, it would return the
        // parent instead of the layout's root, and bind would then search the wrong view; the
        // explicit addView below does the attaching instead.
        View root = inflater.inflate(LayoutIds2.filter_screen, parent, false);
        // attachToParent true with a null parent fails with a NullPointerException at addView, so
        // callers who pass true must also pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterScreenBinding bind(View rootView) {
        // A missing view breaks out of the block to the error below.
        int id;
        // The lookups run strictly in the order below. If several views are missing, only the
        // first in this order is reported.
        missingId:
        {
            id = ResourceIds.filter_app_bar;
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic result is cast to the declared type on assignment, so a view with the right
            // id but another class throws ClassCastException instead of reaching the null check.
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar  == null) {
                break missingId;
            }

            id = ResourceIds.panel_one;
            // Each of the three panels must be a RelativeLayout. A missing panel is reported
            // before any check box is looked up.
            RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
            if (panelOne  == null) {
                break missingId;
            }

            id = ResourceIds.panel_two;
            RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
            if (panelTwo  == null) {
                break missingId;
            }

            id = ResourceIds.panel_three;
            RelativeLayout panelThree = ViewBindings.findChildViewById(rootView, id);
            if (panelThree  == null) {
                break missingId;
            }

            id = ResourceIds.filter_one;
            // Ten check boxes follow, in order one to ten, and each must be an AppCompatCheckBox.
            // The first absent one stops the bind, and the check boxes after it are never looked
            // up.
            AppCompatCheckBox filterOne = ViewBindings.findChildViewById(rootView, id);
            if (filterOne  == null) {
                break missingId;
            }

            id = ResourceIds.filter_two;
            AppCompatCheckBox filterTwo = ViewBindings.findChildViewById(rootView, id);
            if (filterTwo  == null) {
                break missingId;
            }

            id = ResourceIds.filter_three;
            AppCompatCheckBox filterThree = ViewBindings.findChildViewById(rootView, id);
            if (filterThree  == null) {
                break missingId;
            }

            id = ResourceIds.filter_four;
            AppCompatCheckBox filterFour = ViewBindings.findChildViewById(rootView, id);
            if (filterFour  == null) {
                break missingId;
            }

            id = ResourceIds.filter_five;
            AppCompatCheckBox filterFive = ViewBindings.findChildViewById(rootView, id);
            if (filterFive  == null) {
                break missingId;
            }

            id = ResourceIds.filter_six;
            AppCompatCheckBox filterSix = ViewBindings.findChildViewById(rootView, id);
            if (filterSix  == null) {
                break missingId;
            }

            id = ResourceIds.filter_seven;
            AppCompatCheckBox filterSeven = ViewBindings.findChildViewById(rootView, id);
            if (filterSeven  == null) {
                break missingId;
            }

            id = ResourceIds.filter_eight;
            AppCompatCheckBox filterEight = ViewBindings.findChildViewById(rootView, id);
            if (filterEight  == null) {
                break missingId;
            }

            id = ResourceIds.filter_nine;
            AppCompatCheckBox filterNine = ViewBindings.findChildViewById(rootView, id);
            if (filterNine  == null) {
                break missingId;
            }

            id = ResourceIds.filter_ten;
            AppCompatCheckBox filterTen = ViewBindings.findChildViewById(rootView, id);
            if (filterTen  == null) {
                break missingId;
            }

            id = ResourceIds.included_section;
            // The included layout is found as a plain View, because only its id is checked here;
            // typing its contents is left to ProgressLayoutBinding.
            View includedSection = ViewBindings.findChildViewById(rootView, id);
            if (includedSection  == null) {
                break missingId;
            }
            // The nested bind runs right after the null check and before the remaining lookups.
            // Any exception it throws therefore leaves this method before the search input is
            // examined, and does not go through the missing-id message below.
            ProgressLayoutBinding binIncludedSection = ProgressLayoutBinding.bind(includedSection);

            id = ResourceIds.search_input;
            // Declared as EditText, so a plain TextView with this id fails the cast.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput  == null) {
                break missingId;
            }

            id = ResourceIds.icon_one;
            // Seven icons, each an ImageView, are resolved in order one to seven.
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne  == null) {
                break missingId;
            }

            id = ResourceIds.icon_two;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo  == null) {
                break missingId;
            }

            id = ResourceIds.icon_three;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree  == null) {
                break missingId;
            }

            id = ResourceIds.icon_four;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour  == null) {
                break missingId;
            }

            id = ResourceIds.icon_five;
            ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive  == null) {
                break missingId;
            }

            id = ResourceIds.icon_six;
            ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
            if (iconSix  == null) {
                break missingId;
            }

            id = ResourceIds.icon_seven;
            ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
            if (iconSeven  == null) {
                break missingId;
            }

            id = ResourceIds.section_one;
            // Five LinearLayout sections follow the icons. Each lookup searches the whole subtree
            // below the root, so it does not matter how deeply a view is nested inside a panel or
            // section.
            LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne  == null) {
                break missingId;
            }

            id = ResourceIds.section_two;
            LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo  == null) {
                break missingId;
            }

            id = ResourceIds.section_three;
            LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
            if (sectionThree  == null) {
                break missingId;
            }

            id = ResourceIds.section_four;
            LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
            if (sectionFour  == null) {
                break missingId;
            }

            id = ResourceIds.section_five;
            LinearLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
            if (sectionFive  == null) {
                break missingId;
            }

            id = ResourceIds.list_primary;
            // Two RecyclerViews are looked up, with the nested scroll container between them. The
            // binding only stores the references; it sets no adapters or layout managers.
            RecyclerView listPrimary = ViewBindings.findChildViewById(rootView, id);
            if (listPrimary  == null) {
                break missingId;
            }

            id = ResourceIds.filter_scroll_container;
            // Must be an androidx NestedScrollView; a framework ScrollView with this id would fail
            // the cast.
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer  == null) {
                break missingId;
            }

            id = ResourceIds.list_secondary;
            RecyclerView listSecondary = ViewBindings.findChildViewById(rootView, id);
            if (listSecondary  == null) {
                break missingId;
            }

            id = ResourceIds.option_one;
            // Eight option rows come last, and each must be a RelativeLayout.
            RelativeLayout optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne  == null) {
                break missingId;
            }

            id = ResourceIds.option_two;
            RelativeLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo  == null) {
                break missingId;
            }

            id = ResourceIds.option_three;
            RelativeLayout optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree  == null) {
                break missingId;
            }

            id = ResourceIds.option_four;
            RelativeLayout optionFour = ViewBindings.findChildViewById(rootView, id);
            if (optionFour  == null) {
                break missingId;
            }

            id = ResourceIds.option_five;
            RelativeLayout optionFive = ViewBindings.findChildViewById(rootView, id);
            if (optionFive  == null) {
                break missingId;
            }

            id = ResourceIds.option_six;
            RelativeLayout optionSix = ViewBindings.findChildViewById(rootView, id);
            if (optionSix  == null) {
                break missingId;
            }

            id = ResourceIds.option_seven;
            RelativeLayout optionSeven = ViewBindings.findChildViewById(rootView, id);
            if (optionSeven  == null) {
                break missingId;
            }

            id = ResourceIds.option_eight;
            RelativeLayout optionEight = ViewBindings.findChildViewById(rootView, id);
            if (optionEight  == null) {
                break missingId;
            }

            // This is reached only when all thirty-nine lookups succeeded, so no constructor
            // argument is null. The root cast needs the layout's top element to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new FilterScreenBinding((RelativeLayout) rootView, appBar, panelOne, panelTwo,
                panelThree, filterOne, filterTwo, filterThree, filterFour, filterFive, filterSix,
                filterSeven, filterEight, filterNine, filterTen, binIncludedSection, searchInput,
                iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, sectionOne,
                sectionTwo, sectionThree, sectionFour, sectionFive, listPrimary, scrollContainer,
                listSecondary, optionOne, optionTwo, optionThree, optionFour, optionFive, optionSix,
                optionSeven, optionEight);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. Callers that want to handle a missing view must catch NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
