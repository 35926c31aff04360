/*
 * Wraps the view tree of a home screen whose root is a CoordinatorLayout and exposes 36 child
 * views: a Material app bar, two RelativeLayouts, seven LinearLayout sections, five icons, two
 * frames, a title, a RecyclerView with a progress bar and a SwipeRefreshLayout, and a run of plain
 * and shimmering text views. inflate builds the tree from ResourceIdBlockD.homeLayoutId and passes
 * it to bind, which checks every child by id in one fixed order before it constructs the binding.
 * If any child is absent, bind throws with that child's id, so every field of a constructed
 * binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

import com.evvetra.design.component.shimmertextview.ShimmeringTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class HomeLayoutBinding implements ViewBinding {

    /**
     * It is reached through getRoot, which narrows ViewBinding's return type to CoordinatorLayout,
     * and it is the same view that bind received.
     */
    private final CoordinatorLayout rootLayout;

    /**
     * This field is the Material AppBarLayout, unlike the EvvetraAppBar in the other bindings,
     * though the lookup uses the same ResourceIds.appBarId. The class found for that id must match
     * the type each binding expects.
     */
    public final AppBarLayout appBar;
    /**
     * headerLayout and contentLayout are both RelativeLayout, and only their ids,
     * ResourceIds.headerLayout and ResourceIds.contentLayoutId, separate them.
     */
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    /**
     * The seven sections share the LinearLayout type and are filled by position. Their declaration
     * order, the constructor parameters and the lookup order in bind must match one for one,
     * because a swap would still compile.
     */
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final LinearLayout sectionSeven;
    /**
     * These are five ImageView icons. The first and third are looked up by ResourceIds.iconOne and
     * ResourceIds.iconThree, the second by ResourceIds.iconTwoId, and the fourth and fifth
     * directly by com.evvetra.crowdfund.R.id.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    /**
     * topFrame and bottomFrame are both FrameLayout and are separated only by topFrameId and
     * bottomFrameId.
     */
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final TextView titleText;
    /**
     * It is found by id even if it sits inside swipeRefresh, because each lookup searches the
     * whole subtree below the root's children.
     */
    public final RecyclerView itemList;
    public final ProgressBar loadingIndicator;
    /**
     * It is looked up after itemList and loadingIndicator, so if all three are missing, the list's
     * id is the one reported.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The text fields from here on mix TextView and ShimmeringTextView in the same interleaved
     * order used by the constructor and by bind: three labels, a shimmer, a label, six shimmers, a
     * label, two shimmers and a label.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    /**
     * ShimmeringTextView fields are typed as that class, so a plain TextView under one of their
     * ids would fail with ClassCastException at its assignment in bind.
     */
    public final ShimmeringTextView shimmerOne;
    public final TextView labelFour;
    public final ShimmeringTextView shimmerTwo;
    public final ShimmeringTextView shimmerThree;
    public final ShimmeringTextView shimmerFour;
    public final ShimmeringTextView shimmerFive;
    public final ShimmeringTextView shimmerSix;
    public final ShimmeringTextView shimmerSeven;
    public final TextView labelFive;
    public final ShimmeringTextView shimmerEight;
    public final ShimmeringTextView shimmerNine;
    public final TextView labelSix;

    /**
     * It receives the root first and then the 36 children in declaration order. bind is the only
     * caller because the constructor is private.
     */
    private HomeLayoutBinding(
            CoordinatorLayout rootLayout,
            AppBarLayout appBar,
            RelativeLayout headerLayout,
            RelativeLayout contentLayout,
            LinearLayout sectionOne,
            LinearLayout sectionTwo,
            LinearLayout sectionThree,
            LinearLayout sectionFour,
            LinearLayout sectionFive,
            LinearLayout sectionSix,
            LinearLayout sectionSeven,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            FrameLayout topFrame,
            FrameLayout bottomFrame,
            TextView titleText,
            RecyclerView itemList,
            ProgressBar loadingIndicator,
            SwipeRefreshLayout swipeRefresh,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            ShimmeringTextView shimmerOne,
            TextView labelFour,
            ShimmeringTextView shimmerTwo,
            ShimmeringTextView shimmerThree,
            ShimmeringTextView shimmerFour,
            ShimmeringTextView shimmerFive,
            ShimmeringTextView shimmerSix,
            ShimmeringTextView shimmerSeven,
            TextView labelFive,
            ShimmeringTextView shimmerEight,
            ShimmeringTextView shimmerNine,
            TextView labelSix
    ) {
        // Each field is copied once from its argument. There are no checks here, so non-null
        // values depend on bind having tested every lookup.
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
        this.itemList = itemList;
        this.loadingIndicator = loadingIndicator;
        this.swipeRefresh = swipeRefresh;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.shimmerOne = shimmerOne;
        this.labelFour = labelFour;
        this.shimmerTwo = shimmerTwo;
        this.shimmerThree = shimmerThree;
        this.shimmerFour = shimmerFour;
        this.shimmerFive = shimmerFive;
        this.shimmerSix = shimmerSix;
        this.shimmerSeven = shimmerSeven;
        this.labelFive = labelFive;
        this.shimmerEight = shimmerEight;
        this.shimmerNine = shimmerNine;
        this.labelSix = labelSix;
    }

    /**
     * This runs 36 lookups as a nested chain. Each step first stores its resource id in id and
     * then calls findChildViewById, which searches the subtrees of rootView's children but never
     * matches rootView itself. A null result skips every inner block and falls to the throw, where
     * id still names the view that failed. A found view of the wrong class throws
     * ClassCastException at its assignment instead.
     */
    public static HomeLayoutBinding bind(View rootView) {
        int id = ResourceIds.appBarId;
        // This is the first lookup. If rootView is not a ViewGroup, findChildViewById finds
        // nothing, so bind fails here and reports the app bar's id.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        // Every later lookup lives inside this block, and the nesting depth equals the number of
        // views already found.
        if (appBar != null) {
            // headerLayout and the icons WalletFragment's onClick tells apart are bound from the ids it compares.
            id = ResourceIds.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                // contentLayout is checked after headerLayout, and both must be present before any
                // section is tried.
                id = ResourceIds.contentLayoutId;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    // Sections one through seven are checked in numeric order, so the
                    // lowest-numbered missing section is the one reported. For example, if
                    // sections one to three are found and four is missing, the message carries the
                    // name for ResourceIds.sectionFourId.
                    id = ResourceIds.sectionOneId;
                    LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
                    if (sectionOne != null) {
                        id = ResourceIds.sectionTwoId;
                        LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
                        if (sectionTwo != null) {
                            id = ResourceIds.sectionThreeId;
                            LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
                            if (sectionThree != null) {
                                id = ResourceIds.sectionFourId;
                                LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
                                if (sectionFour != null) {
                                    id = ResourceIds.sectionFiveId;
                                    LinearLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
                                    if (sectionFive != null) {
                                        id = ResourceIds.sectionSixId;
                                        LinearLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
                                        if (sectionSix != null) {
                                            id = ResourceIds.sectionSevenId;
                                            LinearLayout sectionSeven = ViewBindings.findChildViewById(rootView, id);
                                            if (sectionSeven != null) {
                                                // The icon ids come in three naming forms from two
                                                // classes, but each one goes through the same null
                                                // check and error path.
                                                id = ResourceIds.iconOne;
                                                ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
                                                if (iconOne != null) {
                                                    id = ResourceIds.iconTwoId;
                                                    ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
                                                    if (iconTwo != null) {
                                                        id = ResourceIds.iconThree;
                                                        ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
                                                        if (iconThree != null) {
                                                            // This id is read from com.evvetra.crowdfund.R.id
                                                            // rather than ResourceIds, as is iconFive's.
                                                            // getResourceName reports it the same way if the
                                                            // view is missing.
                                                            id = com.evvetra.crowdfund.R.id.iconFour;
                                                            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                                                            if (iconFour != null) {
                                                                id = com.evvetra.crowdfund.R.id.iconFive;
                                                                ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
                                                                if (iconFive != null) {
                                                                    // topFrame comes before bottomFrame, so when neither
                                                                    // is present the top frame's id is the one named.
                                                                    id = ResourceIds.topFrameId;
                                                                    FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
                                                                    if (topFrame != null) {
                                                                        id = ResourceIds.bottomFrameId;
                                                                        FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bottomFrame != null) {
                                                                            // It is looked up by homeTitleId, a separate
                                                                            // ResourceIds field from the formTitleId that
                                                                            // FormLayoutBinding uses.
                                                                            id = ResourceIds.homeTitleId;
                                                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleText != null) {
                                                                                // Reaching this point means all 18 views before it
                                                                                // were found. The list, the progress bar and the
                                                                                // refresh layout come next, in that order.
                                                                                id = ResourceIds.itemListId;
                                                                                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                                                                if (itemList != null) {
                                                                                    // This is the same ResourceIds.loadingIndicatorId
                                                                                    // that AppBarLayoutBinding looks up. Each binding
                                                                                    // searches only the tree it is given, so sharing the
                                                                                    // id does not mix their views.
                                                                                    id = ResourceIds.loadingIndicatorId;
                                                                                    ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (loadingIndicator != null) {
                                                                                        // The view found under this id must be a
                                                                                        // SwipeRefreshLayout or a subclass, or the
                                                                                        // assignment throws ClassCastException.
                                                                                        id = ResourceIds.swipeRefreshId;
                                                                                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (swipeRefresh != null) {
                                                                                            // labelOne starts the text run. From here the types
                                                                                            // alternate, so each call's generic result must be
                                                                                            // assigned to a variable of the right type for the
                                                                                            // cast to hold.
                                                                                            id = ResourceIds.labelOneId;
                                                                                            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (labelOne != null) {
                                                                                                id = ResourceIds.labelTwoId;
                                                                                                TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (labelTwo != null) {
                                                                                                    id = ResourceIds.labelThreeId;
                                                                                                    TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (labelThree != null) {
                                                                                                        // For example, if labelOne to labelThree are found
                                                                                                        // but this view is missing, id holds
                                                                                                        // ResourceIds.shimmerOneId and the exception names
                                                                                                        // it, and labelFour is never tried.
                                                                                                        id = ResourceIds.shimmerOneId;
                                                                                                        ShimmeringTextView shimmerOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (shimmerOne != null) {
                                                                                                            id = ResourceIds.labelFourId;
                                                                                                            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (labelFour != null) {
                                                                                                                // These are six consecutive ShimmeringTextView
                                                                                                                // lookups, shimmerTwo through shimmerSeven, and each
                                                                                                                // is reported by its own id if missing.
                                                                                                                id = ResourceIds.shimmerTwoId;
                                                                                                                ShimmeringTextView shimmerTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (shimmerTwo != null) {
                                                                                                                    id = ResourceIds.shimmerThreeId;
                                                                                                                    ShimmeringTextView shimmerThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (shimmerThree != null) {
                                                                                                                        id = ResourceIds.shimmerFourId;
                                                                                                                        ShimmeringTextView shimmerFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (shimmerFour != null) {
                                                                                                                            id = ResourceIds.shimmerFiveId;
                                                                                                                            ShimmeringTextView shimmerFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (shimmerFive != null) {
                                                                                                                                id = ResourceIds.shimmerSixId;
                                                                                                                                ShimmeringTextView shimmerSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (shimmerSix != null) {
                                                                                                                                    id = ResourceIds.shimmerSevenId;
                                                                                                                                    ShimmeringTextView shimmerSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (shimmerSeven != null) {
                                                                                                                                        // labelFive sits between shimmerSeven and
                                                                                                                                        // shimmerEight, which matches its position among the
                                                                                                                                        // constructor parameters.
                                                                                                                                        id = ResourceIds.labelFiveId;
                                                                                                                                        TextView labelFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (labelFive != null) {
                                                                                                                                            id = ResourceIds.shimmerEightId;
                                                                                                                                            ShimmeringTextView shimmerEight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (shimmerEight != null) {
                                                                                                                                                // If shimmerNine is the one missing, all 34 views
                                                                                                                                                // before it were found and only its id is reported.
                                                                                                                                                id = ResourceIds.shimmerNineId;
                                                                                                                                                ShimmeringTextView shimmerNine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (shimmerNine != null) {
                                                                                                                                                    // labelSix is the 36th and last lookup, and once it
                                                                                                                                                    // is found the binding is built.
                                                                                                                                                    id = ResourceIds.labelSixId;
                                                                                                                                                    TextView labelSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (labelSix != null) {
                                                                                                                                                        // The root is cast only now, after every child is
                                                                                                                                                        // found, so a root that is not a CoordinatorLayout
                                                                                                                                                        // fails with ClassCastException rather than the
                                                                                                                                                        // missing-view message. The 37 arguments are
                                                                                                                                                        // positional and many neighbours share a type, so
                                                                                                                                                        // their order must follow the constructor's.
                                                                                                                                                        return new HomeLayoutBinding(
                                                                                                                                                                (CoordinatorLayout) rootView,
                                                                                                                                                                appBar,
                                                                                                                                                                headerLayout,
                                                                                                                                                                contentLayout,
                                                                                                                                                                sectionOne,
                                                                                                                                                                sectionTwo,
                                                                                                                                                                sectionThree,
                                                                                                                                                                sectionFour,
                                                                                                                                                                sectionFive,
                                                                                                                                                                sectionSix,
                                                                                                                                                                sectionSeven,
                                                                                                                                                                iconOne,
                                                                                                                                                                iconTwo,
                                                                                                                                                                iconThree,
                                                                                                                                                                iconFour,
                                                                                                                                                                iconFive,
                                                                                                                                                                topFrame,
                                                                                                                                                                bottomFrame,
                                                                                                                                                                titleText,
                                                                                                                                                                itemList,
                                                                                                                                                                loadingIndicator,
                                                                                                                                                                swipeRefresh,
                                                                                                                                                                labelOne,
                                                                                                                                                                labelTwo,
                                                                                                                                                                labelThree,
                                                                                                                                                                shimmerOne,
                                                                                                                                                                labelFour,
                                                                                                                                                                shimmerTwo,
                                                                                                                                                                shimmerThree,
                                                                                                                                                                shimmerFour,
                                                                                                                                                                shimmerFive,
                                                                                                                                                                shimmerSix,
                                                                                                                                                                shimmerSeven,
                                                                                                                                                                labelFive,
                                                                                                                                                                shimmerEight,
                                                                                                                                                                shimmerNine,
                                                                                                                                                                labelSix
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
        // This is reached only when some lookup returned null. getResourceName gives a
        // package:type/entry string, and for an id the resources do not know it throws
        // Resources.NotFoundException, which replaces this message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * This is the only factory besides bind, and there is no single-argument inflate. Callers pass
     * a parent, which may be null only when attachToParent is false.
     */
    public static HomeLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false makes inflate return the new root rather than parent, which
        // is the view bind needs. Passing parent still lets the inflater build layout params for
        // that parent.
        View view = inflater.inflate(ResourceIdBlockD.homeLayoutId, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind throws, the view stays added to parent.
            parent.addView(view);
        }
        // bind checks all 36 child ids again on the freshly inflated view, so a layout change that
        // drops or retypes one of them shows up at inflate time.
        return bind(view);
    }

    /**
     * Returns the same CoordinatorLayout that bind received, which is non-null for any binding
     * that was constructed.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
