package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

/**
 * Binding for the "two texts" view layout.
 * <p>Contains a root LinearLayout and two TextViews.
 *
 */
public final class LinearTwoTextBinding implements ViewBinding {

    /**
     * Supported root container layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Supported first text.
     */
    @NonNull
    public final TextView firstText;

    /**
     * Supported second text.
     */
    @NonNull
    public final TextView secondText;

    /**
     * Construct binding for the layout with two texts.
     *
     * @param rootView supported root container layout
     */
    private LinearTwoTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Gets root view, in this case is a LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Create binding for binding view layout.
     *
     * @param view container layout view
     * @return supported binding
     */
    @NonNull
    public static LinearTwoTextBinding bind(@NonNull View view) {
        // Each required child is looked up in a fixed order and the first missing one aborts the
        // bind, so only that ID is named in the error.
        final TextView firstText;
        final TextView secondText;

        // One variable is reused for every lookup so that the error message always names the ID
        // that just failed.
        int id;
        id = ResourceIds.first_text;
        // The lookup searches the descendants of the given view, not the view itself, and yields
        // null when nothing with that ID is found.
        firstText = ViewBindings.findChildViewById(view, id);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.second_text;
        secondText = ViewBindings.findChildViewById(view, id);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException after both
        // children were already found.
        return new LinearTwoTextBinding((LinearLayout) view, firstText, secondText);
    }

    /**
     * Inflate a binding for binding view layout.
     *
     * @param inflater inflater
     * @param parent   binding view's parent container
     * @param attach   attach to parent container
     * @return supported binding
     */
    @NonNull
    public static LinearTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Passing attach as true with a null parent throws NullPointerException at addView.
        final View view;

        // Inflating with the parent but without attaching still gives the root layout params from
        // that parent. Attaching is then done separately, so bind always receives the inflated
        // root rather than the parent.
        view = inflater.inflate(LayoutIds.linear_two_text, parent, false);
        if (attach) {
            parent.addView(view);
        }

        return bind(view);
    }
}
