/*
 * Holds typed references to the six child views of one layout under a ConstraintLayout root.
 * inflate builds the tree from LayoutIds2.actionStatus, adds it to parent only when asked, and
 * hands the new root to bind. bind looks up each child by resource id and either builds the holder
 * or throws, naming the first view it could not find. The constructor is private, so instances
 * come only from bind, and each child field is non-null once an object exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionStatusBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; bind casts the view passed to it to ConstraintLayout before
     * storing it here.
     */
    private final ConstraintLayout root;

    public final Button buttonPrimary;

    public final Button buttonSecondary;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    private ActionStatusBinding(ConstraintLayout root, Button buttonPrimary, Button buttonSecondary,
            ImageView imageView, ProgressBar progressBar, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached. Passing parent still lets the inflater build layout params
        // that match the parent type. Attaching by hand below means bind gets the layout's own
        // root rather than the parent.
        View root = inflater.inflate(LayoutIds2.actionStatus, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionStatusBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first view
        // found missing. For example, if both buttons resolve but the image does not, id is
        // actionStatusImage when control reaches the throw.
        missingId: {
            id = app.resources4.ResourceIds.actionStatusPrimaryButton;
            Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.actionStatusSecondaryButton;
            Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.actionStatusImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.actionStatusProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.actionStatusTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.actionStatusSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ActionStatusBinding((ConstraintLayout) rootView, buttonPrimary, buttonSecondary,
                    imageView, progressBar, titleText, subtitleText);
        }

        // Reached only through a break; the resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
