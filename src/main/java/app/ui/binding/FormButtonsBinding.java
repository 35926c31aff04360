/*
 * Holds typed references to the eight required child views of the form-buttons layout, whose root
 * is a RelativeLayout, so callers reach them without repeated id lookups. inflate builds the view
 * tree from LayoutIds2.formButtonsLayout, may add it to a parent, and then hands it to bind. bind
 * resolves each child by its ResourceIds entry in a fixed order and calls the private constructor
 * only after all of them are found. If any child is absent, construction fails with an exception
 * naming the first missing id, so a built instance has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormButtonsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the same view that bind received as
     * rootView.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EvvetraButton firstButton;

    @NonNull
    public final EvvetraButton secondButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private, so instances come only from bind, which null-checks every argument before this
     * runs; the constructor itself stores the references without checks.
     */
    private FormButtonsBinding(@NonNull RelativeLayout root, @NonNull EvvetraButton firstButton, @NonNull EvvetraButton secondButton, @NonNull RelativeLayout container, @NonNull EditText input, @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.input = input;
        this.image = image;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FormButtonsBinding bind(@NonNull View rootView) {
        // i holds the id of the view currently being looked up, so when a lookup returns null and
        // the nested ifs fall through, the code below reports exactly that id. For example, if
        // both buttons resolve but formContainer does not, i equals ResourceIds.formContainer at
        // the throw.
        int i = ResourceIds.firstButton;
        EvvetraButton button1 = ViewBindings.findChildViewById(rootView, i);
        if (button1 != null) {
            i = ResourceIds.secondButton;
            EvvetraButton button2 = ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                i = ResourceIds.formContainer;
                RelativeLayout container = ViewBindings.findChildViewById(rootView, i);
                if (container != null) {
                    i = ResourceIds.formInput;
                    EditText editText = ViewBindings.findChildViewById(rootView, i);
                    if (editText != null) {
                        i = ResourceIds.formImage;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                        if (imageView != null) {
                            i = ResourceIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                            if (progressBar != null) {
                                i = ResourceIds.formTitle;
                                TextView titleText = ViewBindings.findChildViewById(rootView, i);
                                if (titleText != null) {
                                    i = ResourceIds.formSubtitle;
                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, i);
                                    if (subtitleText != null) {
                                        // The cast throws ClassCastException unless the inflated
                                        // root is a RelativeLayout.
                                        return new FormButtonsBinding((RelativeLayout) rootView, button1, button2, container, editText, imageView, progressBar, titleText, subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message, and throws Resources.NotFoundException if
        // these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FormButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching the view; attaching happens below. When attachToParent is true,
        // parent must be non-null, or the addView call throws NullPointerException.
        View rootView = inflater.inflate(LayoutIds2.formButtonsLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the view
        // may already be attached to parent.
        return bind(rootView);
    }
}
