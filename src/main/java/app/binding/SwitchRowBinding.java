/*
 * Binds a row layout made of a switch and its label. inflate builds the layout and calls bind,
 * which requires both ids and throws through missingId on the first absent one; the root is kept
 * for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceLayouts;
import app.resources.ResourceIds;

public final class SwitchRowBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final SwitchCompat toggleSwitch;
    public final TextView labelText;

    private SwitchRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull SwitchCompat toggleSwitch, @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
    }

    /**
     * The switch is checked before the label, so a layout missing both reports toggleSwitch.
     */
    public static SwitchRowBinding bind(@NonNull View view) {
        int id = ResourceIds.toggleSwitch;
        SwitchCompat toggleSwitch = ViewBindings.findChildViewById(view, id);
        if (toggleSwitch == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.labelText;
        TextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText == null) {
            throw missingId(view, id);
        }
        // Casting after both lookups means a root that is not a ConstraintLayout fails with
        // ClassCastException.
        return new SwitchRowBinding((ConstraintLayout) view, toggleSwitch, labelText);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        // Returned rather than thrown, so each call site's throw ends the null branch.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without attaching, then adds the view to container only when attachToParent is
     * true; container must then be non-null.
     */
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.switchRow, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
