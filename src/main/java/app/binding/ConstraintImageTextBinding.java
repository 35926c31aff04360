package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for the "image and supporting text" view layout.
 * <p>Contains a root ConstraintLayout, a TextView and an ImageView.
 *
 */
public final class ConstraintImageTextBinding implements ViewBinding {

    /**
     * This is the same object as layout; both fields are filled from the one root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Supported root container layout.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Supported title text.
     */
    @NonNull
    public final TextView title;

    /**
     * Supported icon.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Construct binding for the image and supporting text.
     *
     * @param rootView  supported root rootView layout
     * @param layout    supported root container layout
     * @param title     supported title text
     * @param icon      supported icon
     */
    private ConstraintImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                       @NonNull TextView title, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.layout = layout;
        this.title = title;
        this.icon = icon;
    }

    /**
     * Gets root view, in this case is a ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Create binding for binding view layout.
     *
     * @param view container layout view
     * @return supported binding
     */
    @NonNull
    public static ConstraintImageTextBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before missing children are reported.
        final ConstraintLayout layout = (ConstraintLayout) view;
        final TextView title;
        final ImageView icon;

        int id;
        id = ResourceIds.title;
        title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.icon;
        icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is passed twice, making getRoot() and layout return the same instance.
        return new ConstraintImageTextBinding(layout, layout,
                title, icon);
    }

}
