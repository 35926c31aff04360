/*
 * Gives typed access to the ConstraintLayout root of layout_form2 and fourteen required children,
 * among them inputs of two Evvetra edit-text types and two CustomInputHintBox views. inflate
 * builds the tree, attaches it to parent when asked, and calls bind. bind searches for each child
 * by id in a fixed sequence and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id not found. Because the fields are final,
 * re-inflating the form requires a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Binding for form (layout/layout_form2.xml).
 */
public final class FormBinding2 implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor; which view each field holds
     * is fixed by the argument list in bind.
     */
    public final EvvetraAppBar appBar;
    public final ProgressBar progressBar;
    public final Guideline guideline;
    /**
     * Holds the EvvetraEditText with id input_form_amount.
     */
    public final EvvetraEditText amountInput;
    /**
     * Holds the EvvetraEditText2 with id input_company; most field names here do not follow their
     * ids, so trace the mapping in bind before renaming either side.
     */
    public final EvvetraEditText2 titleInput;
    public final NestedScrollView scrollView;
    public final CustomInputHintBox hintBoxOne;
    public final CustomInputHintBox hintBoxTwo;
    /**
     * Holds text_step_description1, and messageText holds text_step_description2.
     */
    public final TextView headingText;
    public final TextView messageText;
    /**
     * Holds the EvvetraEditText with id input_catatan.
     */
    public final EvvetraEditText noteInput;
    public final EvvetraButton cancelButton;
    /**
     * Holds the EvvetraEditText2 with id input_jenis_usaha.
     */
    public final EvvetraEditText2 detailInput;
    public final EvvetraButton submitButton;
    private final ConstraintLayout rootView;

    /**
     * Takes the root and then the children in bind's lookup sequence. titleInput and detailInput
     * share EvvetraEditText2, amountInput and noteInput share EvvetraEditText, and the hint boxes,
     * buttons and texts also come in same-typed pairs, so swapped arguments still compile but put
     * views in the wrong fields.
     */
    private FormBinding2(
            ConstraintLayout rootView,
            EvvetraAppBar appBar,
            EvvetraButton submitButton,
            EvvetraButton cancelButton,
            EvvetraEditText2 titleInput,
            EvvetraEditText amountInput,
            CustomInputHintBox hintBoxOne,
            CustomInputHintBox hintBoxTwo,
            EvvetraEditText noteInput,
            EvvetraEditText2 detailInput,
            Guideline guideline,
            ProgressBar progressBar,
            NestedScrollView scrollView,
            TextView headingText,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleInput = titleInput;
        this.amountInput = amountInput;
        this.hintBoxOne = hintBoxOne;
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
     * Returns the root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FormBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The third argument is false so the call returns the form's own root rather than parent,
        // while parent is still used for layout parameters; attaching happens separately below so
        // bind receives the inflated root.
        View root = inflater.inflate(R.layout.layout_form2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null one throws NullPointerException here before any
            // binding is built.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormBinding2 bind(View rootView) {
        // Holds the id of the lookup in progress; after a failure it is the id reported in the
        // exception.
        int id;
        id = R.id.app_bar;
        // findChildViewById returns null when no child of rootView carries the id; a view with the
        // id but an unexpected class throws ClassCastException at this cast instead.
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
                        id = R.id.input_form_amount;
                        EvvetraEditText inputAmount = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                        if (inputAmount != null) {
                            id = R.id.hintbox_form_step1;
                            CustomInputHintBox hintbox1 = (CustomInputHintBox) ViewBindings.findChildViewById(rootView, id);
                            if (hintbox1 != null) {
                                id = R.id.hintbox_form_step2;
                                CustomInputHintBox hintbox2 = (CustomInputHintBox) ViewBindings.findChildViewById(rootView, id);
                                if (hintbox2 != null) {
                                    id = R.id.input_catatan;
                                    EvvetraEditText inputNote = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (inputNote != null) {
                                        id = R.id.input_jenis_usaha;
                                        EvvetraEditText2 inputDetail = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                                        if (inputDetail != null) {
                                            id = R.id.inner_guideline;
                                            // Guideline extends View, so it is found by id like
                                            // any widget, and its absence blocks binding just as a
                                            // missing input would.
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
                                                                // The root cast happens only here, after all
                                                                // fourteen children were found; a root other than a
                                                                // ConstraintLayout throws ClassCastException.
                                                                return new FormBinding2(
                                                                        (ConstraintLayout) rootView,
                                                                        appBar,
                                                                        submitButton,
                                                                        cancelButton,
                                                                        inputCompany,
                                                                        inputAmount,
                                                                        hintbox1,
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
        // Turns the remembered id into its resource name; a form lacking scroll_view fails with a
        // message ending in ":id/scroll_view", even if later views are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
