/*
 * Gives typed access to the ConstraintLayout root of layout_spinner_form and fifteen required
 * children, including an EvvetraSpinner that sits between two CustomInputHintBox views in the
 * lookup sequence. inflate builds the tree and delegates to bind. bind looks up each child by id
 * in order and either passes all of them to the private constructor or throws naming the first id
 * it did not find. Its lookups match FormBinding2's except for the added spinner_empat and the ids
 * input_amount, hintbox_step1 and hintbox_step2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Binding for spinner form (layout/layout_spinner_form.xml).
 */
public final class SpinnerFormBinding implements ViewBinding {
    /**
     * Declared first, but as with the other fields its position has no effect; it is private and
     * exposed through getRoot.
     */
    private final ConstraintLayout rootView;
    public final EvvetraAppBar appBar;
    public final ProgressBar progressBar;
    public final Guideline guideline;
    public final NestedScrollView scrollView;
    /**
     * Holds text_step_description1; messageText holds text_step_description2.
     */
    public final TextView headingText;
    public final TextView messageText;
    /**
     * Holds hintbox_step1; hintBoxTwo holds hintbox_step2.
     */
    public final CustomInputHintBox hintBoxOne;
    public final CustomInputHintBox hintBoxTwo;
    /**
     * Holds the EvvetraEditText2 with id input_company, and detailInput below holds
     * input_jenis_usaha.
     */
    public final EvvetraEditText2 titleInput;
    public final EvvetraEditText2 detailInput;
    /**
     * Holds the EvvetraEditText with id input_amount, and noteInput below holds input_catatan.
     */
    public final EvvetraEditText amountInput;
    public final EvvetraEditText noteInput;
    /**
     * Holds the EvvetraSpinner with id spinner_empat; the binding only stores it and sets no items
     * or listeners.
     */
    public final EvvetraSpinner spinner;
    public final EvvetraButton cancelButton;
    public final EvvetraButton submitButton;

    /**
     * Takes the root and then the children in bind's lookup sequence, with the spinner between the
     * two hint boxes. Parameters come in same-typed pairs (two EvvetraEditText2, two
     * EvvetraEditText, two hint boxes, two buttons, two TextViews), so a swapped pair still
     * compiles.
     */
    private SpinnerFormBinding(
            ConstraintLayout rootView,
            EvvetraAppBar appBar,
            EvvetraButton submitButton,
            EvvetraButton cancelButton,
            EvvetraEditText2 titleInput,
            EvvetraEditText amountInput,
            CustomInputHintBox hintBoxOne,
            EvvetraSpinner spinner,
            CustomInputHintBox hintBoxTwo,
            EvvetraEditText noteInput,
            EvvetraEditText2 detailInput,
            Guideline guideline,
            ProgressBar progressBar,
            NestedScrollView scrollView,
            TextView headingText,
            TextView messageText
    ) {
        // Each assignment stores the view it was handed; a wrong mapping can only come from the
        // argument list in bind.
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleInput = titleInput;
        this.amountInput = amountInput;
        this.hintBoxOne = hintBoxOne;
        this.spinner = spinner;
        this.hintBoxTwo = hintBoxTwo;
        this.noteInput = noteInput;
        this.detailInput = detailInput;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.headingText = headingText;
        this.messageText = messageText;
    }

    /**
     * Returns the root typed as ConstraintLayout, removing the need for a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpinnerFormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false here so inflate returns the form's own root, the view bind must receive;
        // passing true would return parent. A null parent leaves the root's XML layout parameters
        // unapplied.
        View root = inflater.inflate(R.layout.layout_spinner_form, parent, false);
        if (attachToParent) {
            // Happens only on request; parent must then be non-null, or NullPointerException is
            // thrown before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerFormBinding bind(View rootView) {
        // Tracks the id being looked up; after a null result it is left at that id for the
        // exception below.
        int id;
        id = R.id.app_bar;
        // findChildViewById searches the children of rootView and their descendants, not rootView
        // itself; a child of the wrong class throws ClassCastException at the cast.
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.submit_button;
            EvvetraButton submitButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.button_skip;
                EvvetraButton cancelButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = R.id.input_company;
                    EvvetraEditText2 inputCompany = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                    if (inputCompany != null) {
                        id = R.id.input_amount;
                        EvvetraEditText inputAmount = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                        if (inputAmount != null) {
                            id = R.id.hintbox_step1;
                            CustomInputHintBox hintbox1 = (CustomInputHintBox) ViewBindings.findChildViewById(rootView, id);
                            if (hintbox1 != null) {
                                // The spinner is the seventh lookup, so a layout without
                                // spinner_empat still passes the first six checks before binding
                                // fails here.
                                id = R.id.spinner_empat;
                                EvvetraSpinner spinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
                                if (spinner != null) {
                                    id = R.id.hintbox_step2;
                                    CustomInputHintBox hintbox2 = (CustomInputHintBox) ViewBindings.findChildViewById(rootView, id);
                                    if (hintbox2 != null) {
                                        id = R.id.input_catatan;
                                        EvvetraEditText inputNote = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (inputNote != null) {
                                            id = R.id.input_jenis_usaha;
                                            EvvetraEditText2 inputDetail = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                                            if (inputDetail != null) {
                                                id = R.id.inner_guideline;
                                                // A Guideline is a View subclass and is required
                                                // like any other child.
                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline != null) {
                                                    id = R.id.progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (progressBar != null) {
                                                        id = R.id.scroll_view;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollView != null) {
                                                            id = R.id.text_step_description1;
                                                            TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (headingText != null) {
                                                                id = R.id.text_step_description2;
                                                                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (messageText != null) {
                                                                    // The root cast runs only after all fifteen lookups
                                                                    // succeed; a root that is not a ConstraintLayout
                                                                    // throws ClassCastException.
                                                                    return new SpinnerFormBinding(
                                                                            (ConstraintLayout) rootView,
                                                                            appBar,
                                                                            submitButton,
                                                                            cancelButton,
                                                                            inputCompany,
                                                                            inputAmount,
                                                                            hintbox1,
                                                                            spinner,
                                                                            hintbox2,
                                                                            inputNote,
                                                                            inputDetail,
                                                                            guideline,
                                                                            progressBar,
                                                                            scrollView,
                                                                            headingText,
                                                                            messageText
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
        // getResourceName expands the stored id to package:type/entry form, so when the spinner is
        // absent and the six earlier children are present the message ends in ":id/spinner_empat".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
