/*
 * Binds the form screen layout, whose ConstraintLayout root holds an app bar, two buttons, three
 * text inputs, a guideline, a progress bar and two texts. inflate creates
 * ResourceLayouts.formScreenLayout, optionally adds it to a parent, and hands the root to bind.
 * bind then checks all ten children in declaration order, nesting each lookup inside the previous
 * null check, so it stops at the first missing view. Only the three-argument inflate exists here,
 * so a caller with no parent passes null and false.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class FormScreenBinding3 implements ViewBinding {
    /**
     * Set from rootView after all ten children are found, so a root that is not a ConstraintLayout
     * fails only at the constructor call.
     */
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    public final EvvetraButton primaryButton;

    public final EvvetraButton secondaryButton;

    public final EvvetraEditText nameInput;

    public final EvvetraEditText2 emailInput;

    public final EvvetraEditText phoneInput;

    /**
     * Required by bind like every other child, so a layout that drops the guideline cannot be
     * bound even though the code may never touch it.
     */
    public final Guideline guideline;

    public final ProgressBar progress;

    public final TextView titleText;

    public final TextView subtitleText;

    private FormScreenBinding3(
            ConstraintLayout root,
            EvvetraAppBar appBar,
            EvvetraButton primaryButton,
            EvvetraButton secondaryButton,
            EvvetraEditText nameInput,
            EvvetraEditText2 emailInput,
            EvvetraEditText phoneInput,
            Guideline guideline,
            ProgressBar progress,
            TextView titleText,
            TextView subtitleText
    ) {
        this.root = root;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.guideline = guideline;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static FormScreenBinding3 bind(View rootView) {
        // Each id assignment comes before its lookup so that, if that lookup yields null and the
        // chain falls through, the thrown message names exactly this view.
        int id = ResourceIds.appBarId;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);

        if (appBar != null) {
            id = ResourceIds.primaryButtonId;

            EvvetraButton primaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);

            if (primaryButton != null) {
                // The secondary button is found through ResourceIds.buttonId, not a
                // secondary-button id; OtpScreenBinding uses the same id for its main button.
                id = ResourceIds.buttonId;

                EvvetraButton secondaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);

                if (secondaryButton != null) {
                    id = ResourceIds.nameInputId;

                    EvvetraEditText nameInput = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);

                    if (nameInput != null) {
                        id = ResourceIds.emailInputId;

                        // The email field is cast to EvvetraEditText2 while the name and phone
                        // fields use EvvetraEditText. The layout must keep that class on this
                        // id.
                        EvvetraEditText2 emailInput = (EvvetraEditText2) ViewBindings.findChildViewById(
                                rootView,
                                id
                        );

                        if (emailInput != null) {
                            id = ResourceIds.phoneInputId;

                            // Same class as nameInput, unlike emailInput, so the two layout
                            // entries must stay EvvetraEditText for the cast to succeed.
                            EvvetraEditText phoneInput = (EvvetraEditText) ViewBindings.findChildViewById(
                                    rootView,
                                    id
                            );

                            if (phoneInput != null) {
                                id = ResourceIds.guidelineId;

                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

                                if (guideline != null) {
                                    // Uses the form-specific progress id, not the progressId
                                    // shared by the OTP and profile bindings.
                                    id = ResourceIds.formProgressId;

                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(
                                            rootView,
                                            id
                                    );

                                    if (progress != null) {
                                        id = ResourceIds.formTitleId;

                                        TextView titleText = (TextView) ViewBindings.findChildViewById(
                                                rootView,
                                                id
                                        );

                                        if (titleText != null) {
                                            id = ResourceIds.formSubtitleId;

                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(
                                                    rootView,
                                                    id
                                            );

                                            if (subtitleText != null) {
                                                // The root is cast only here, after every child
                                                // lookup has passed.
                                                return new FormScreenBinding3(
                                                        (ConstraintLayout) rootView,
                                                        appBar,
                                                        primaryButton,
                                                        secondaryButton,
                                                        nameInput,
                                                        emailInput,
                                                        phoneInput,
                                                        guideline,
                                                        progress,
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

        // Thrown with the last id tried. For example, if the guideline is missing, id is
        // guidelineId and the message gives its resource name; the lookups after it never run.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static FormScreenBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so inflate returns the layout root for bind; parent still provides
        // layout params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(ResourceLayouts.formScreenLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
