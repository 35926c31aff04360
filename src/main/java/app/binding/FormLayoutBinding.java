/*
 * Wraps the view tree of a form rooted in a ConstraintLayout: an app bar, two buttons, fifteen
 * text inputs, a guideline, a progress bar, a scroll view and two text views. inflate builds the
 * tree from ResourceIdBlockD.formLayoutId and passes it to bind, which looks up all 23 children by
 * id in one fixed order. bind returns a binding only if every child is found. A missing child ends
 * the chain with an exception that names its id, so no partly filled binding is ever produced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class FormLayoutBinding implements ViewBinding {

    /**
     * It is exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * It is looked up under ResourceIds.formAppBarId, not the ResourceIds.appBarId that the other
     * bindings use.
     */
    public final EvvetraAppBar appBar;
    /**
     * Both buttons have the EvvetraButton type, so only the ids they are found by tell them apart.
     */
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    /**
     * The fourteen EvvetraEditText2 fields share one type, so the compiler cannot catch two of
     * them being swapped. Their order in this declaration, in the constructor and in bind must
     * stay aligned.
     */
    public final EvvetraEditText2 firstInput;
    public final EvvetraEditText2 secondInput;
    public final EvvetraEditText2 thirdInput;
    public final EvvetraEditText2 fourthInput;
    public final EvvetraEditText2 fifthInput;
    public final EvvetraEditText2 sixthInput;
    public final EvvetraEditText2 seventhInput;
    public final EvvetraEditText2 eighthInput;
    public final EvvetraEditText2 ninthInput;
    public final EvvetraEditText2 tenthInput;
    public final EvvetraEditText2 eleventhInput;
    public final EvvetraEditText2 twelfthInput;
    public final EvvetraEditText2 thirteenthInput;
    /**
     * This is the one input of the older EvvetraEditText type, and it sits between the
     * thirteenth and fourteenth inputs in the lookup order. A cast to EvvetraEditText2 here
     * would not match the declared type.
     */
    public final EvvetraEditText legacyInput;
    public final EvvetraEditText2 fourteenthInput;
    /**
     * The Guideline is required like any drawn child, and its absence fails bind the same way.
     */
    public final Guideline guideline;
    /**
     * It is found under ResourceIds.formLoadingIndicatorId, a different field from the
     * loadingIndicatorId used by the other bindings.
     */
    public final ProgressBar loadingIndicator;
    /**
     * Because each lookup searches a child's whole subtree, views placed inside this ScrollView
     * can still be found by id directly.
     */
    public final ScrollView contentScroll;
    public final TextView titleText;
    /**
     * titleText and subtitleText are both TextView and are separated only by formTitleId and
     * formSubtitleId.
     */
    public final TextView subtitleText;

    /**
     * It takes the root first and then the children in lookup order. bind is its only caller
     * because the constructor is private.
     */
    private FormLayoutBinding(
            ConstraintLayout rootLayout,
            EvvetraAppBar appBar,
            EvvetraButton primaryButton,
            EvvetraButton secondaryButton,
            EvvetraEditText2 firstInput,
            EvvetraEditText2 secondInput,
            EvvetraEditText2 thirdInput,
            EvvetraEditText2 fourthInput,
            EvvetraEditText2 fifthInput,
            EvvetraEditText2 sixthInput,
            EvvetraEditText2 seventhInput,
            EvvetraEditText2 eighthInput,
            EvvetraEditText2 ninthInput,
            EvvetraEditText2 tenthInput,
            EvvetraEditText2 eleventhInput,
            EvvetraEditText2 twelfthInput,
            EvvetraEditText2 thirteenthInput,
            EvvetraEditText legacyInput,
            EvvetraEditText2 fourteenthInput,
            Guideline guideline,
            ProgressBar loadingIndicator,
            ScrollView contentScroll,
            TextView titleText,
            TextView subtitleText
    ) {
        // Fields are copied straight from the arguments with no checks here. Non-null values come
        // from bind having tested every lookup first.
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.thirteenthInput = thirteenthInput;
        this.legacyInput = legacyInput;
        this.fourteenthInput = fourteenthInput;
        this.guideline = guideline;
        this.loadingIndicator = loadingIndicator;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This is a chain of 23 nested lookups. Before each one, id is set to the next resource id, so
     * when findChildViewById returns null, control falls out of every nested if to the throw, and
     * the message names that id. For example, if the first five inputs are found but sixthInput is
     * not, id still holds ResourceIds.sixthInputId at the throw. A view that exists but has
     * another class fails instead with ClassCastException at its assignment.
     */
    public static FormLayoutBinding bind(View rootView) {
        int id = ResourceIds.formAppBarId;
        EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // primaryButton is checked before secondaryButton, so if both are absent only the
            // primary id is reported.
            id = ResourceIds.primaryButtonId;
            EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.secondaryButtonId;
                EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    // The numbered inputs are looked up first through thirteenth in sequence, so
                    // the lowest-numbered missing input is the one reported.
                    id = ResourceIds.firstInputId;
                    EvvetraEditText2 firstInput = ViewBindings.findChildViewById(rootView, id);
                    if (firstInput != null) {
                        id = ResourceIds.secondInputId;
                        EvvetraEditText2 secondInput = ViewBindings.findChildViewById(rootView, id);
                        if (secondInput != null) {
                            id = ResourceIds.thirdInputId;
                            EvvetraEditText2 thirdInput = ViewBindings.findChildViewById(rootView, id);
                            if (thirdInput != null) {
                                id = ResourceIds.fourthInputId;
                                EvvetraEditText2 fourthInput = ViewBindings.findChildViewById(rootView, id);
                                if (fourthInput != null) {
                                    id = ResourceIds.fifthInputId;
                                    EvvetraEditText2 fifthInput = ViewBindings.findChildViewById(rootView, id);
                                    if (fifthInput != null) {
                                        id = ResourceIds.sixthInputId;
                                        EvvetraEditText2 sixthInput = ViewBindings.findChildViewById(rootView, id);
                                        if (sixthInput != null) {
                                            id = ResourceIds.seventhInputId;
                                            EvvetraEditText2 seventhInput = ViewBindings.findChildViewById(rootView, id);
                                            if (seventhInput != null) {
                                                id = ResourceIds.eighthInputId;
                                                EvvetraEditText2 eighthInput = ViewBindings.findChildViewById(rootView, id);
                                                if (eighthInput != null) {
                                                    id = ResourceIds.ninthInputId;
                                                    EvvetraEditText2 ninthInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (ninthInput != null) {
                                                        id = ResourceIds.tenthInputId;
                                                        EvvetraEditText2 tenthInput = ViewBindings.findChildViewById(rootView, id);
                                                        if (tenthInput != null) {
                                                            id = ResourceIds.eleventhInputId;
                                                            EvvetraEditText2 eleventhInput = ViewBindings.findChildViewById(rootView, id);
                                                            if (eleventhInput != null) {
                                                                id = ResourceIds.twelfthInputId;
                                                                EvvetraEditText2 twelfthInput = ViewBindings.findChildViewById(rootView, id);
                                                                if (twelfthInput != null) {
                                                                    id = ResourceIds.thirteenthInputId;
                                                                    EvvetraEditText2 thirteenthInput = ViewBindings.findChildViewById(rootView, id);
                                                                    if (thirteenthInput != null) {
                                                                        // The generic result is cast to EvvetraEditText at
                                                                        // this assignment, so a view under this id that is
                                                                        // not an EvvetraEditText fails with
                                                                        // ClassCastException.
                                                                        id = ResourceIds.legacyInputId;
                                                                        EvvetraEditText legacyInput = ViewBindings.findChildViewById(rootView, id);
                                                                        if (legacyInput != null) {
                                                                            // fourteenthInput follows legacyInput, so despite
                                                                            // its name it is the eighteenth lookup in the chain.
                                                                            id = ResourceIds.fourteenthInputId;
                                                                            EvvetraEditText2 fourteenthInput = ViewBindings.findChildViewById(rootView, id);
                                                                            if (fourteenthInput != null) {
                                                                                // The five remaining lookups cover the guideline,
                                                                                // the progress bar, the scroll view, the title and
                                                                                // the subtitle, in that order.
                                                                                id = ResourceIds.guidelineId;
                                                                                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                                                                if (guideline != null) {
                                                                                    id = ResourceIds.formLoadingIndicatorId;
                                                                                    ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (loadingIndicator != null) {
                                                                                        // contentScroll is checked before the title, so a
                                                                                        // layout missing both of them reports the scroll
                                                                                        // view.
                                                                                        id = ResourceIds.formContentScrollId;
                                                                                        ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (contentScroll != null) {
                                                                                            id = ResourceIds.formTitleId;
                                                                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleText != null) {
                                                                                                // subtitleText is the last check; passing it means
                                                                                                // all 23 children were found.
                                                                                                id = ResourceIds.formSubtitleId;
                                                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subtitleText != null) {
                                                                                                    // The root is cast only here, after every child
                                                                                                    // lookup, so a root that is not a ConstraintLayout
                                                                                                    // fails with ClassCastException rather than the
                                                                                                    // missing-view message. The arguments must follow
                                                                                                    // the constructor's positional order.
                                                                                                    return new FormLayoutBinding(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            appBar,
                                                                                                            primaryButton,
                                                                                                            secondaryButton,
                                                                                                            firstInput,
                                                                                                            secondInput,
                                                                                                            thirdInput,
                                                                                                            fourthInput,
                                                                                                            fifthInput,
                                                                                                            sixthInput,
                                                                                                            seventhInput,
                                                                                                            eighthInput,
                                                                                                            ninthInput,
                                                                                                            tenthInput,
                                                                                                            eleventhInput,
                                                                                                            twelfthInput,
                                                                                                            thirteenthInput,
                                                                                                            legacyInput,
                                                                                                            fourteenthInput,
                                                                                                            guideline,
                                                                                                            loadingIndicator,
                                                                                                            contentScroll,
                                                                                                            titleText,
                                                                                                            subtitleText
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
        // This is reached only when a lookup returned null. getResourceName turns the id into a
        // package:type/entry string, and it throws Resources.NotFoundException itself if the
        // resources do not know the id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Unlike AppBarLayoutBinding, this class has no single-argument inflate. Callers pass a
     * parent, which may be null only when attachToParent is false.
     */
    public static FormLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can give the new root layout params of the parent's
        // type. Attach stays false so that inflate returns the new root rather than parent, and
        // addView attaches it when asked.
        View view = inflater.inflate(ResourceIdBlockD.formLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if bind throws, the view has already been added to
        // parent.
        return bind(view);
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
