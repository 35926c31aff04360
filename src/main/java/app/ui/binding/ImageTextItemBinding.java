/*
 * Binds a FrameLayout-rooted item made of an AppCompat text view and image view. inflate creates
 * the tree from LayoutIds2.imageTextItemLayout, and bind resolves both children, throwing with the
 * missing id's resource name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    private ImageTextItemBinding(FrameLayout rootView, AppCompatTextView titleText,
            AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater) {
        // Convenience for callers with no parent: the root is created without parent layout params
        // and left unattached.
        return inflate(inflater, null, false);
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.imageTextItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The title is checked before the icon, so when both are missing the message names
            // ResourceIds.itemTitleId.
            id = ResourceIds.itemTitleId;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.itemIconId;
                // The generic lookup casts to the declared variable type at this assignment. A
                // view with this id that is not an AppCompatImageView throws ClassCastException
                // rather than reaching the null check.
                AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    // The root must be a FrameLayout for this cast to succeed.
                    return new ImageTextItemBinding((FrameLayout) rootView, titleText, iconImage);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
