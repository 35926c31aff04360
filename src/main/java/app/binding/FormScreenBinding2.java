/*
 * Binds a ConstraintLayout form screen with an app bar, two buttons, three input fields, a
 * guideline, a progress bar and two text views. Only the three-argument inflate is offered; it
 * inflates the layout and passes it to bind, which resolves every child in a fixed order and
 * builds the binding only if all of them exist. Callers then read the public final fields
 * directly, and getRoot exposes the ConstraintLayout itself.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class FormScreenBinding2 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final EvvetraAppBar appBar;
    public final EvvetraEditText2 emailInput;
    public final Guideline guideline;
    public final TextView messageText;
    public final EvvetraEditText nameInput;
    public final ProgressBar progressBar;
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    public final EvvetraEditText phoneInput;
    public final TextView titleText;

    /**
     * Parameter order differs from field order, and several parameters share a type (the two
     * buttons, nameInput and phoneInput, the two text views), so swapping arguments in bind would
     * still compile but wire the wrong views to the fields.
     */
    private FormScreenBinding2(ConstraintLayout rootLayout, EvvetraAppBar appBar, EvvetraButton primaryButton, EvvetraButton secondaryButton, EvvetraEditText nameInput, EvvetraEditText2 emailInput, EvvetraEditText phoneInput, Guideline guideline, ProgressBar progressBar, TextView titleText, TextView messageText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.emailInput = emailInput;
        this.guideline = guideline;
        this.messageText = messageText;
        this.nameInput = nameInput;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
    }

    /**
     * Resolves views in this order: app bar, primary and secondary buttons, name, email and phone
     * inputs, guideline, progress bar, title, message. id holds the id of the lookup just tried,
     * so the thrown message names the first one that came back null; if only the phone input is
     * missing, the message reports phone_input.
     */
    public static FormScreenBinding2 bind(View rootView) {
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.primary_button;
            EvvetraButton primaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.secondary_button;
                EvvetraButton secondaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    id = ResourceIds.name_input;
                    EvvetraEditText nameInput = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                    if (nameInput != null) {
                        id = ResourceIds.email_input;
                        EvvetraEditText2 emailInput = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                        if (emailInput != null) {
                            id = ResourceIds.phone_input;
                            EvvetraEditText phoneInput = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                            if (phoneInput != null) {
                                id = ResourceIds.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    id = ResourceIds.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = ResourceIds.title_text;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = ResourceIds.message_text;
                                            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (messageText != null) {
                                                // The root cast is done only after all lookups
                                                // succeed, so a root of another type raises
                                                // ClassCastException rather than the missing-view
                                                // exception.
                                                return new FormScreenBinding2((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton, nameInput, emailInput, phoneInput, guideline, progressBar, titleText, messageText);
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
        // Reached only through a failed lookup, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FormScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the add happens below, so a null parent
        // with attachToParent true fails at addView.
        View rootView = inflater.inflate(LayoutIds.layout_form_screen, parent, false);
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
