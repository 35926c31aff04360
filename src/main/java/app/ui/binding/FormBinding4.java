/*
 * Binds a form view tree that is already inflated to typed fields. The tree has a LinearLayout
 * root and holds a header, a name input, a photo view, left and right panels, a spinner from the
 * design component package, and three texts. There is no inflate method, so the caller inflates
 * the layout and calls bind with its root. bind checks the nine children in a fixed order. It
 * either builds the binding or throws a NullPointerException naming the first child that is
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

import app.resources4.ResourceIds;

public final class FormBinding4 implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout headerLayout;

    public final EditText nameInput;

    public final ImageView photoView;

    public final RelativeLayout leftPanel;

    public final RelativeLayout rightPanel;

    /**
     * The view with ID spinner must be this design-component spinner type. Any other class under
     * that ID causes a ClassCastException when it is assigned in bind.
     */
    public final EvvetraSpinner spinner;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    private FormBinding4(LinearLayout rootView, RelativeLayout headerLayout, EditText nameInput,
            ImageView photoView, RelativeLayout leftPanel, RelativeLayout rightPanel,
            EvvetraSpinner spinner, TextView titleText, TextView subtitleText,
            TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.photoView = photoView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the view passed to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static FormBinding4 bind(@NonNull View view) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the child that was
        // not found.
        missingId: {
            id = ResourceIds.form_header_layout;
            // The assignment checks the found view's type. A form_header_layout that is not a
            // RelativeLayout throws a ClassCastException, not the missing-view message.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIds.name_input;
            EditText nameInput = ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ResourceIds.photo_view;
            ImageView photoView = ViewBindings.findChildViewById(view, id);
            if (photoView == null) {
                break missingId;
            }

            id = ResourceIds.left_panel;
            RelativeLayout leftPanel = ViewBindings.findChildViewById(view, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = ResourceIds.right_panel;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(view, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = ResourceIds.spinner;
            EvvetraSpinner spinner = ViewBindings.findChildViewById(view, id);
            if (spinner == null) {
                break missingId;
            }

            id = ResourceIds.form_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.form_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.footer_text;
            TextView footerText = ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine lookups succeed. A root of
            // another type fails here.
            return new FormBinding4((LinearLayout) view, headerLayout, nameInput, photoView,
                    leftPanel, rightPanel, spinner, titleText, subtitleText, footerText);
        }
        // For example, if name_input is absent, binding stops at the second lookup and the message
        // ends with that ID's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
