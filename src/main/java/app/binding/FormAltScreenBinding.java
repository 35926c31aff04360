/*
 * Wraps an inflated form layout whose root is a ConstraintLayout and exposes its app bar, two
 * buttons, three text inputs, guideline, progress bar and two text labels as final fields. inflate
 * builds the view tree from LayoutIds.form_alt_screen, adds it to a parent if asked, and hands it
 * to bind. bind can also be called directly on a view inflated elsewhere. bind resolves each child
 * by resource ID and stops with a NullPointerException at the first one missing. Only then does it
 * call the private constructor, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class FormAltScreenBinding implements ViewBinding {

    /**
     * This is the same view object that bind received; it is kept private and reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EvvetraAppBar appBar;

    @NonNull
    public final EvvetraButton primaryButton;

    @NonNull
    public final EvvetraButton secondaryButton;

    /**
     * firstInput is an EvvetraEditText2, while secondInput and thirdInput are EvvetraEditText. The
     * layout must use the matching class for each ID, or the typed assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final EvvetraEditText2 firstInput;

    @NonNull
    public final EvvetraEditText secondInput;

    @NonNull
    public final EvvetraEditText thirdInput;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private FormAltScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
                                  @NonNull EvvetraButton primaryButton, @NonNull EvvetraButton secondaryButton,
                                  @NonNull EvvetraEditText2 firstInput,
                                  @NonNull EvvetraEditText secondInput, @NonNull EvvetraEditText thirdInput,
                                  @NonNull Guideline guideline,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull TextView titleText,
                                  @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated with attachToRoot false. Passing parent still lets the inflater
     * build layout params from it, and the explicit addView then attaches the view when
     * attachToParent is true. In that case parent must be non-null, because addView is called on
     * it.
     */
    @NonNull
    public static FormAltScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view;

        view = inflater.inflate(LayoutIds.form_alt_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static FormAltScreenBinding bind(@NonNull View view) {
        final EvvetraAppBar appBar;
        final EvvetraButton primaryButton;
        final EvvetraButton secondaryButton;
        final EvvetraEditText2 firstInput;
        final EvvetraEditText secondInput;
        final EvvetraEditText thirdInput;
        final Guideline guideline;
        final ProgressBar progressBar;
        final TextView titleText;
        final TextView subtitleText;

        // id is reassigned before each lookup, so the failure message built with getResourceName
        // names the resource that was just searched.
        int id;
        id = ResourceIds.app_bar;
        // findChildViewById searches beneath view and not view itself, so each of these IDs must
        // belong to a descendant of the root.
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

        // The three inputs and both texts use alt_-prefixed IDs. app_bar, primary_button,
        // secondary_button, guideline and progress_bar are the same ID constants that
        // FormScreenBinding looks up.
        id = ResourceIds.alt_first_input;
        firstInput = ViewBindings.findChildViewById(view, id);
        if (firstInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.alt_second_input;
        secondInput = ViewBindings.findChildViewById(view, id);
        if (secondInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.alt_third_input;
        thirdInput = ViewBindings.findChildViewById(view, id);
        if (thirdInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.guideline;
        guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.progress_bar;
        progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.alt_title_text;
        titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.alt_subtitle_text;
        subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast only after all ten lookups, so a root that is not a ConstraintLayout
        // throws ClassCastException only once every child has been found.
        return new FormAltScreenBinding((ConstraintLayout) view, appBar, primaryButton, secondaryButton,
                firstInput, secondInput, thirdInput,
                guideline,
                progressBar,
                titleText,
                subtitleText);
    }
}
