/*
 * Binds a FrameLayout root holding a LinearLayoutCompat container, a leading image, an
 * AppCompatEditText and a trailing image. Only bind is provided, so the caller must inflate the
 * view tree. bind queries the four children by id in that order and constructs the holder when all
 * are present; otherwise it throws NullPointerException naming the first absent resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputBarBinding implements ViewBinding {

    private final FrameLayout root;

    public final LinearLayoutCompat toolbarLayout;

    /**
     * leftIcon and rightIcon share a type, so only their ids in bind keep them apart; swapping
     * those ids would swap the fields without any error.
     */
    public final AppCompatImageView leftIcon;

    public final AppCompatEditText inputText;

    public final AppCompatImageView rightIcon;

    private InputBarBinding(FrameLayout root, LinearLayoutCompat toolbarLayout,
            AppCompatImageView leftIcon, AppCompatEditText inputText,
            AppCompatImageView rightIcon) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.leftIcon = leftIcon;
        this.inputText = inputText;
        this.rightIcon = rightIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static InputBarBinding bind(View rootView) {
        int id;
        // The label routes every failure to one throw. id is assigned just before each lookup, so
        // the message matches the view that broke out.
        missingId: {
            id = app.resources4.ResourceIds.inputBarToolbar;
            LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.inputBarLeftIcon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.inputBarInput;
            AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.inputBarRightIcon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new InputBarBinding((FrameLayout) rootView, toolbarLayout, leftIcon, inputText, rightIcon);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
