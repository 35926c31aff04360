/*
 * Binds the individual-navigator layout: a LinearLayoutCompat root holding an app bar, an image, a
 * text input and a confirm-buttons view. The one-argument inflate passes a null parent and false,
 * so the view is built detached. The three-argument form may attach it to a parent. Both end in
 * bind, which resolves the four children in order and throws, naming the first missing id, if any
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.EvvetraConfirmButtonsView;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class IndividualNavigator implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final EvvetraAppBar appBar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final EditText input;

    @NonNull
    public final EvvetraConfirmButtonsView confirmButtons;

    /**
     * Private; bind supplies every argument only after checking that it is non-null.
     */
    private IndividualNavigator(@NonNull LinearLayoutCompat root, @NonNull EvvetraAppBar appBar, @NonNull ImageView image, @NonNull EditText input, @NonNull EvvetraConfirmButtonsView confirmButtons) {
        this.root = root;
        this.appBar = appBar;
        this.image = image;
        this.input = input;
        this.confirmButtons = confirmButtons;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static IndividualNavigator bind(@NonNull View rootView) {
        // i holds the id being resolved. If appBar and inputImage resolve but noteInput does not,
        // i equals ResourceIds.noteInput when the nested ifs fall through.
        int i = ResourceIds.appBar;
        EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            i = ResourceIds.inputImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ResourceIds.noteInput;
                EditText editText = ViewBindings.findChildViewById(rootView, i);
                if (editText != null) {
                    i = ResourceIds.confirmButtons;
                    EvvetraConfirmButtonsView confirmButtons = ViewBindings.findChildViewById(rootView, i);
                    if (confirmButtons != null) {
                        // The cast throws ClassCastException unless the root is a
                        // LinearLayoutCompat.
                        return new IndividualNavigator((LinearLayoutCompat) rootView, appBar, imageView, editText, confirmButtons);
                    }
                }
            }
        }
        // Builds the message from the resource name of the first id whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static IndividualNavigator inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout params, so the
        // root's layout attributes do not become params until the caller adds the view to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndividualNavigator inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View rootView = inflater.inflate(LayoutIds2.individualNavigatorLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
