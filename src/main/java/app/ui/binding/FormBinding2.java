/*
 * Binds a form layout under a ConstraintLayout root: a button, a scroll view, a spinner, four
 * texts and two linear layouts. bind resolves the nine children strictly in that order and builds
 * the binding only when none is missing. Otherwise it throws, naming the first absent id. inflate
 * inflates the form layout, optionally adds it to a parent, and binds the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EvvetraButton button;

    public final ScrollView scrollView;

    public final EvvetraSpinner spinner;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    /**
     * The four text fields share the TextView type, so only their ids in bind tell them apart.
     */
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * Called only by bind, with arguments in this order. The four TextView and the two
     * LinearLayout parameters are interchangeable to the compiler, so a swapped argument would
     * compile and bind the wrong view.
     */
    private FormBinding2(final ConstraintLayout rootView,
                         final EvvetraButton button,
                         final ScrollView scrollView,
                         final EvvetraSpinner spinner,
                         final TextView firstText,
                         final TextView secondText,
                         final TextView thirdText,
                         final TextView fourthText,
                         final LinearLayout firstLayout,
                         final LinearLayout secondLayout) {
        this.rootView = rootView;
        this.button = button;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The checks nest nine deep, and id is overwritten just before each search, so the thrown
     * message names the view whose lookup returned null. For example, with button, scroll view and
     * spinner present but no formFirstText, the message names formFirstText and the other five
     * lookups are skipped.
     */
    public static FormBinding2 bind(final View rootView) {
        int id = ResourceIds.formButton;

        final EvvetraButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.formScrollView;

            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = ResourceIds.formSpinner;

                // The view under formSpinner must be an EvvetraSpinner, or this assignment throws
                // ClassCastException.
                final EvvetraSpinner spinner = ViewBindings.findChildViewById(rootView, id);
                if (spinner != null) {
                    id = ResourceIds.formFirstText;

                    final TextView firstText = ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = ResourceIds.formSecondText;

                        final TextView secondText = ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = ResourceIds.formThirdText;

                            final TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                id = ResourceIds.formFourthText;

                                final TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                if (fourthText != null) {
                                    id = ResourceIds.formFirstLayout;

                                    final LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (firstLayout != null) {
                                        id = ResourceIds.formSecondLayout;

                                        final LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (secondLayout != null) {
                                            // A root other than a ConstraintLayout makes this cast
                                            // throw ClassCastException.
                                            return new FormBinding2((ConstraintLayout) rootView, button, scrollView,
                                                    spinner, firstText, secondText, thirdText, fourthText,
                                                    firstLayout, secondLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only through a failed null check.
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    /**
     * Inflates unattached, then adds the view to the parent when requested, so bind gets the form
     * root and not the parent; attachToRoot true needs a non-null parent.
     */
    public static FormBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        final View view = inflater.inflate(LayoutIds2.formLayout2, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
