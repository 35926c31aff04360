/*
 * Binds a ConstraintLayout form screen with a NestedScrollView, an app bar, two buttons, email,
 * name and phone inputs, a guideline, a progress bar and title and message texts. inflate creates
 * the view tree and hands it to bind, which verifies each required child in a fixed order before
 * constructing the binding; a missing child aborts with an exception naming it. The resulting
 * fields are final references into that one view tree.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class ScrollFormBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final EvvetraAppBar appBar;
    public final EvvetraEditText2 emailInput;
    public final Guideline guideline;
    public final TextView messageText;
    public final EvvetraEditText nameInput;
    public final ProgressBar progressBar;
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    public final NestedScrollView scrollView;
    public final EvvetraEditText phoneInput;
    public final TextView titleText;

    /**
     * Unlike FormScreenBinding2, emailInput comes before nameInput here; nameInput and phoneInput
     * share a type, as do the two buttons and the two text views, so a mis-ordered argument in
     * bind would compile silently.
     */
    private ScrollFormBinding(ConstraintLayout rootLayout, EvvetraAppBar appBar, EvvetraButton primaryButton, EvvetraButton secondaryButton, EvvetraEditText2 emailInput, EvvetraEditText nameInput, EvvetraEditText phoneInput, Guideline guideline, ProgressBar progressBar, NestedScrollView scrollView, TextView titleText, TextView messageText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.emailInput = emailInput;
        this.guideline = guideline;
        this.messageText = messageText;
        this.nameInput = nameInput;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
    }

    /**
     * Lookups run app bar, buttons, email, name, phone, guideline, progress bar, scroll view,
     * title, message, with id reassigned before each. The first null leaves id on that view, so
     * the exception below names it; for a layout with no scroll view, the message reports
     * scroll_view even if the texts after it are also absent.
     */
    public static ScrollFormBinding bind(View rootView) {
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.primary_button;
            EvvetraButton primaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.secondary_button;
                EvvetraButton secondaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    // The three inputs and two texts use scroll-prefixed ids, while the buttons,
                    // guideline and progress bar use the same id constants as the other form
                    // bindings.
                    id = ResourceIds.scroll_email_input;
                    EvvetraEditText2 emailInput = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                    if (emailInput != null) {
                        id = ResourceIds.scroll_name_input;
                        EvvetraEditText nameInput = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                        if (nameInput != null) {
                            id = ResourceIds.scroll_phone_input;
                            EvvetraEditText phoneInput = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                            if (phoneInput != null) {
                                id = ResourceIds.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    id = ResourceIds.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = ResourceIds.scroll_view;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = ResourceIds.scroll_title_text;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = ResourceIds.scroll_message_text;
                                                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (messageText != null) {
                                                    // The ConstraintLayout cast happens only after every
                                                    // lookup succeeds, so a wrong root type gives
                                                    // ClassCastException instead of the missing-view
                                                    // exception.
                                                    return new ScrollFormBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton, emailInput, nameInput, phoneInput, guideline, progressBar, scrollView, titleText, messageText);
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; the optional addView below needs a non-null parent.
        View rootView = inflater.inflate(LayoutIds.layout_scroll_form, parent, false);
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
