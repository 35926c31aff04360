/*
 * Wraps LayoutIds2.button_panel, whose root is a RelativeLayout holding a LinearLayout container,
 * a nested RelativeLayout panel, an icon, an image, a title and two button views. Only a
 * three-argument inflate exists, so callers pick the parent and the attach flag explicitly. bind
 * resolves seven children in a fixed order and throws on the first gap, so a returned binding has
 * all of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EvvetraButton actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    /**
     * Looked up by ResourceIds.panel, so it is a separate child, not the RelativeLayout returned
     * by getRoot().
     */
    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final EvvetraButton secondaryButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    private ButtonPanelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
            @NonNull RelativeLayout panel, @NonNull ImageView icon, @NonNull ImageView image,
            @NonNull EvvetraButton actionButton, @NonNull TextView title,
            @NonNull EvvetraButton secondaryButton) {
        this.rootView = rootView;
        this.container = container;
        this.panel = panel;
        this.icon = icon;
        this.image = image;
        this.actionButton = actionButton;
        this.title = title;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its layout params to the inflated root, while attaching waits for the
        // addView below. A null parent with attachToParent true throws there.
        View root = inflater.inflate(LayoutIds2.button_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        // The seven lookups run container, panel, icon, image, action button, title, secondary
        // button, and id is overwritten before each. With the first four found and the action
        // button missing, for example, the exception names ResourceIds.action_button.
        int id = ResourceIds.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIds.panel;
            RelativeLayout panel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel != null) {
                id = ResourceIds.panel_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ResourceIds.panel_image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ResourceIds.action_button;
                        // Each cast assumes the layout declares that exact view type at the ID; a
                        // different type fails with ClassCastException rather than the
                        // missing-view error.
                        EvvetraButton actionButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = ResourceIds.panel_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = ResourceIds.secondary_button;
                                EvvetraButton secondaryButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
                                if (secondaryButton != null) {
                                    // The root cast needs a RelativeLayout root; the constructor
                                    // only stores the references it is given.
                                    return new ButtonPanelBinding((RelativeLayout) rootView, container, panel, icon,
                                            image, actionButton, title, secondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single failure exit for all seven checks, building its message from the resource name of
        // whatever id last held.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
