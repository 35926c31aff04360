/*
 * Holds nine child views under a ConstraintLayout root: an app bar, a LinearLayout container with
 * two text inputs, a confirm-buttons view, a guideline, an image, a label and a ConstraintLayout
 * footer. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates LayoutIds2.formAppBar, attaches it if asked and passes the root to bind. bind resolves
 * each child in a fixed order and either returns the holder or throws NullPointerException naming
 * the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvetra.crowdfund.component.EvvetraConfirmButtonsView;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormAppBarBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    public final LinearLayout formLayout;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EvvetraConfirmButtonsView confirmButtons;

    /**
     * Guideline is a positioning view of ConstraintLayout, yet bind still requires it to be
     * present like the visible children.
     */
    public final Guideline guideline;

    public final AppCompatImageView iconView;

    public final TextView labelText;

    public final ConstraintLayout footerLayout;

    private FormAppBarBinding(ConstraintLayout root, EvvetraAppBar appBar, LinearLayout formLayout,
            EditText firstInput, EditText secondInput,
            EvvetraConfirmButtonsView confirmButtons, Guideline guideline,
            AppCompatImageView iconView, TextView labelText,
            ConstraintLayout footerLayout) {
        this.root = root;
        this.appBar = appBar;
        this.formLayout = formLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.confirmButtons = confirmButtons;
        this.guideline = guideline;
        this.iconView = iconView;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FormAppBarBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout params from. Passing
        // false keeps the addView branch from running on null.
        return inflate(inflater, null, false);
    }

    public static FormAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when attaching, so the value handed to bind is the layout root
        // and not parent.
        View root = inflater.inflate(LayoutIds2.formAppBar, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormAppBarBinding bind(View rootView) {
        int id;
        // Nine lookups run in declaration order, and the first that returns null breaks out with
        // id still naming it. For example, a layout lacking only the guideline and the footer
        // reports formAppBarGuideline.
        missingId: {
            id = app.resources4.ResourceIds.formAppBar;
            // The lookup result is cast to the declared type, so a view of another class under
            // this id throws ClassCastException instead of breaking out.
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarForm;
            LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarFirstInput;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarSecondInput;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarConfirmButtons;
            EvvetraConfirmButtonsView confirmButtons = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtons == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarGuideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarIcon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.formAppBarFooter;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // All nine children are non-null here; the root must be a ConstraintLayout or the cast
            // throws.
            return new FormAppBarBinding((ConstraintLayout) rootView, appBar, formLayout, firstInput, secondInput,
                    confirmButtons, guideline, iconView, labelText, footerLayout);
        }

        // Only reached by a break, when id identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
