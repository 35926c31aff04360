/*
 * Binds a scrolling form layout whose root is a ConstraintLayout, exposing its app bar, buttons,
 * check box, eight text inputs of two component types, two hint boxes, guideline, progress bar,
 * scroll view and title texts as final fields. The header and footer sections are not exposed as
 * views. bind finds their roots and wraps them with SevenInputBinding.bind and
 * QuadEditBinding.bind. inflate builds the tree from LayoutIds.form_screen and delegates to bind.
 * Every lookup and both nested binds must succeed before the private constructor runs, so a
 * returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class FormScreenBinding implements ViewBinding {

    /**
     * This is the view handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EvvetraAppBar appBar;

    @NonNull
    public final EvvetraButton primaryButton;

    @NonNull
    public final EvvetraButton secondaryButton;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Inputs first, second and fifth through eighth are EvvetraEditText2; third and fourth are
     * EvvetraEditText. The type each lookup is assigned to in bind must match the class in the
     * layout, or the assignment fails with a ClassCastException.
     */
    @NonNull
    public final EvvetraEditText2 firstInput;

    @NonNull
    public final EvvetraEditText2 secondInput;

    @NonNull
    public final EvvetraEditText thirdInput;

    /**
     * The hint boxes are app components, but they are located by ID exactly like the platform
     * widgets.
     */
    @NonNull
    public final CustomInputHintBox firstHintBox;

    @NonNull
    public final CustomInputHintBox secondHintBox;

    @NonNull
    public final EvvetraEditText fourthInput;

    @NonNull
    public final EvvetraEditText2 fifthInput;

    @NonNull
    public final EvvetraEditText2 sixthInput;

    @NonNull
    public final EvvetraEditText2 seventhInput;

    @NonNull
    public final Guideline guideline;

    /**
     * header and footer hold nested binding objects rather than raw views, so callers reach the
     * included sections' widgets through those objects' own fields.
     */
    @NonNull
    public final SevenInputBinding header;

    @NonNull
    public final QuadEditBinding footer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final EvvetraEditText2 eighthInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private. Several neighbouring parameters share a type, for example firstInput and
     * secondInput or fifthInput through seventhInput. If this order and the argument order of the
     * call at the end of bind drift apart, the fields would be swapped without any compile error.
     */
    private FormScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
                              @NonNull EvvetraButton primaryButton, @NonNull EvvetraButton secondaryButton,
                              @NonNull CheckBox checkBox, @NonNull EvvetraEditText2 firstInput,
                              @NonNull EvvetraEditText2 secondInput, @NonNull EvvetraEditText thirdInput,
                              @NonNull CustomInputHintBox firstHintBox, @NonNull CustomInputHintBox secondHintBox,
                              @NonNull EvvetraEditText fourthInput, @NonNull EvvetraEditText2 fifthInput,
                              @NonNull EvvetraEditText2 sixthInput, @NonNull EvvetraEditText2 seventhInput,
                              @NonNull Guideline guideline, @NonNull SevenInputBinding header, @NonNull QuadEditBinding footer,
                              @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
                              @NonNull EvvetraEditText2 eighthInput, @NonNull TextView titleText,
                              @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstHintBox = firstHintBox;
        this.secondHintBox = secondHintBox;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.guideline = guideline;
        this.header = header;
        this.footer = footer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.eighthInput = eighthInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated with attachToRoot false, and parent is used only for layout params.
     * When attachToParent is true the view is added explicitly, which requires a non-null parent.
     */
    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view;

        view = inflater.inflate(LayoutIds.form_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Checks run in the order written, so when several IDs are missing only the first one reached
     * is reported. Starting from app_bar, an absent app bar would mask every later problem.
     */
    @NonNull
    public static FormScreenBinding bind(@NonNull View view) {
        final EvvetraAppBar appBar;
        final EvvetraButton primaryButton;
        final EvvetraButton secondaryButton;
        final CheckBox checkBox;
        final EvvetraEditText2 firstInput;
        final EvvetraEditText2 secondInput;
        final EvvetraEditText thirdInput;
        final CustomInputHintBox firstHintBox;
        final CustomInputHintBox secondHintBox;
        final EvvetraEditText fourthInput;
        final EvvetraEditText2 fifthInput;
        final EvvetraEditText2 sixthInput;
        final EvvetraEditText2 seventhInput;
        final Guideline guideline;
        // header and footer are first held as plain View, because only their root is checked here.
        // The typed widgets inside them are left to the nested binding classes.
        final View header;
        final SevenInputBinding headerBinding;
        final View footer;
        final QuadEditBinding footerBinding;
        final ProgressBar progressBar;
        final NestedScrollView scrollView;
        final EvvetraEditText2 eighthInput;
        final TextView titleText;
        final TextView subtitleText;

        // id is overwritten before each lookup so the exception message always names the resource
        // just searched.
        int id;
        id = ResourceIds.app_bar;
        // findChildViewById searches below view only, so none of these IDs can match the root
        // itself.
        appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.primary_button;
        primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.secondary_button;
        secondaryButton = ViewBindings.findChildViewById(view, id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.check_box;
        checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_first_input;
        firstInput = ViewBindings.findChildViewById(view, id);
        if (firstInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_second_input;
        secondInput = ViewBindings.findChildViewById(view, id);
        if (secondInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_third_input;
        thirdInput = ViewBindings.findChildViewById(view, id);
        if (thirdInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_first_hint_box;
        firstHintBox = ViewBindings.findChildViewById(view, id);
        if (firstHintBox == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_second_hint_box;
        secondHintBox = ViewBindings.findChildViewById(view, id);
        if (secondHintBox == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_fourth_input;
        fourthInput = ViewBindings.findChildViewById(view, id);
        if (fourthInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_fifth_input;
        fifthInput = ViewBindings.findChildViewById(view, id);
        if (fifthInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_sixth_input;
        sixthInput = ViewBindings.findChildViewById(view, id);
        if (sixthInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_seventh_input;
        seventhInput = ViewBindings.findChildViewById(view, id);
        if (seventhInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // guideline, progress_bar, scroll_view and check_box have no form_ prefix. guideline and
        // progress_bar are the same constants FormAltScreenBinding uses.
        id = ResourceIds.guideline;
        guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_header;
        header = ViewBindings.findChildViewById(view, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // This runs only after the null check, so SevenInputBinding.bind always receives a real
        // view. Any exception it throws propagates out of this method, and no FormScreenBinding is
        // built.
        headerBinding = SevenInputBinding.bind(header);

        id = ResourceIds.form_footer;
        footer = ViewBindings.findChildViewById(view, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Same pattern as the header: the footer root is checked for null here and then passed to
        // QuadEditBinding.bind.
        footerBinding = QuadEditBinding.bind(footer);

        id = ResourceIds.progress_bar;
        progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.scroll_view;
        scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_eighth_input;
        eighthInput = ViewBindings.findChildViewById(view, id);
        if (eighthInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }


        // The two texts use form_-prefixed IDs, separate from the alt_ texts in
        // FormAltScreenBinding.
        id = ResourceIds.form_title_text;
        titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.form_subtitle_text;
        subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The nested bindings are passed instead of the header and footer views. The root is cast
        // last, so a root that is not a ConstraintLayout fails only after every child and both
        // nested binds have succeeded.
        return new FormScreenBinding((ConstraintLayout) view, appBar, primaryButton, secondaryButton,
                checkBox, firstInput, secondInput, thirdInput, firstHintBox, secondHintBox,
                fourthInput, fifthInput, sixthInput, seventhInput, guideline, headerBinding,
                footerBinding, progressBar, scrollView, eighthInput, titleText, subtitleText);
    }

}
