/*
 * Gives typed access to the ConstraintLayout root of layout_simple_form and ten required children,
 * among them three Evvetra inputs. inflate builds the tree and passes it to bind, which looks up
 * each child by id in a fixed sequence and either builds the binding or throws naming the first id
 * not found. The fields are final, so a re-inflated form needs a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Binding for simple form (layout/layout_simple_form.xml).
 */
public final class SimpleFormBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor; the argument list in bind
     * fixes which id each one holds.
     */
    public final EvvetraAppBar appBar;
    public final ProgressBar progressBar;
    public final Guideline guideline;
    /**
     * Holds the EvvetraEditText with id input_qty, and amountInput below holds input_price.
     */
    public final EvvetraEditText nameInput;
    public final EvvetraEditText amountInput;
    public final EvvetraButton cancelButton;
    /**
     * Holds text_hint_name; messageText holds text_hint_price.
     */
    public final TextView headingText;
    public final EvvetraButton submitButton;
    public final TextView messageText;
    /**
     * Holds the EvvetraEditText2 with id input_name; field names here differ from their ids, so
     * trace bind before renaming.
     */
    public final EvvetraEditText2 titleInput;
    /**
     * Private; exposed through getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter order mirrors bind's lookups. Both EvvetraEditText parameters are adjacent,
     * so swapping them compiles but exchanges the views.
     */
    private SimpleFormBinding(
            ConstraintLayout rootView,
            EvvetraAppBar appBar,
            EvvetraButton submitButton,
            EvvetraButton cancelButton,
            EvvetraEditText2 titleInput,
            EvvetraEditText nameInput,
            EvvetraEditText amountInput,
            Guideline guideline,
            ProgressBar progressBar,
            TextView headingText,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleInput = titleInput;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.headingText = headingText;
        this.messageText = messageText;
    }

    /**
     * Covariant override, so callers get a ConstraintLayout without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SimpleFormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the form's own root instead of parent, which
        // bind needs; parent still supplies layout parameters when non-null.
        View root = inflater.inflate(R.layout.layout_simple_form, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleFormBinding bind(View rootView) {
        // Updated before each lookup so the failure path can report which id was not found.
        int id;
        id = R.id.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.submit_button;
            EvvetraButton submitButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.button_skip;
                EvvetraButton cancelButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = R.id.input_name;
                    // input_name must be an EvvetraEditText2, while input_qty and input_price must
                    // be EvvetraEditText; a child of another class throws ClassCastException at
                    // its cast instead of the missing-view message.
                    EvvetraEditText2 inputName = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                    if (inputName != null) {
                        id = R.id.input_qty;
                        EvvetraEditText inputQty = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                        if (inputQty != null) {
                            id = R.id.input_price;
                            EvvetraEditText inputPrice = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                            if (inputPrice != null) {
                                id = R.id.inner_guideline;
                                // Guideline is a View subclass, so it is located and required like
                                // any other child.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.text_hint_name;
                                        TextView hintName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (hintName != null) {
                                            id = R.id.text_hint_price;
                                            TextView hintPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (hintPrice != null) {
                                                // The root is cast only here, after all ten children
                                                // were found; a root that is not a ConstraintLayout
                                                // throws ClassCastException.
                                                return new SimpleFormBinding(
                                                        (ConstraintLayout) rootView,
                                                        appBar,
                                                        submitButton,
                                                        cancelButton,
                                                        inputName,
                                                        inputQty,
                                                        inputPrice,
                                                        guideline,
                                                        progressBar,
                                                        hintName,
                                                        hintPrice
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
        // A form lacking both input_price and text_hint_name reports only input_price, since it is
        // looked up first, with a message ending in ":id/input_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
