/*
 * Binds a ConstraintLayout form screen that pairs a standard text input with a CustomInputHintBox,
 * alongside an app bar, two buttons, a guideline, a progress bar and two text views. The inflate
 * method inflates the layout without attaching, optionally adds it to the parent, and defers to
 * bind, which checks each child in turn and returns a binding only when none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

public final class HintInputFormBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final EvvetraAppBar appBar;
    public final CustomInputHintBox hintInput;
    public final Guideline guideline;
    public final TextView messageText;
    public final EvvetraEditText nameInput;
    public final ProgressBar progressBar;
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    public final TextView titleText;

    /**
     * nameInput and hintInput have different types here, but the two buttons and the two text
     * views each share a type, so their argument positions must match this signature exactly.
     */
    private HintInputFormBinding(ConstraintLayout rootLayout, EvvetraAppBar appBar, EvvetraButton primaryButton, EvvetraButton secondaryButton, EvvetraEditText nameInput, CustomInputHintBox hintInput, Guideline guideline, ProgressBar progressBar, TextView titleText, TextView messageText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.hintInput = hintInput;
        this.guideline = guideline;
        this.messageText = messageText;
        this.nameInput = nameInput;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    /**
     * Each required view is looked up in turn and id is updated beforehand, so a null result
     * leaves id pointing at the missing view for the exception message. Lookup order is app bar,
     * buttons, name input, hint box, guideline, progress bar, title, message; a layout lacking
     * both title and message reports hint_title_text, the first one reached.
     */
    public static HintInputFormBinding bind(View rootView) {
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.primary_button;
            EvvetraButton primaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.secondary_button;
                EvvetraButton secondaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    // The name input and the two text views use hint-specific ids, while the app
                    // bar, buttons, guideline and progress bar use the same id constants as
                    // FormScreenBinding2.
                    id = ResourceIds.hint_name_input;
                    EvvetraEditText nameInput = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                    if (nameInput != null) {
                        id = ResourceIds.hint_input;
                        CustomInputHintBox hintInput = (CustomInputHintBox) ViewBindings.findChildViewById(rootView, id);
                        if (hintInput != null) {
                            id = ResourceIds.guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = ResourceIds.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = ResourceIds.hint_title_text;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ResourceIds.hint_message_text;
                                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (messageText != null) {
                                            // The root is cast only here, after every lookup has
                                            // passed.
                                            return new HintInputFormBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton, nameInput, hintInput, guideline, progressBar, titleText, messageText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static HintInputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the view is added after inflation, so parent must then be
        // non-null.
        View rootView = inflater.inflate(LayoutIds.layout_hint_input_form, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
