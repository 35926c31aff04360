/*
 * Gives typed, null-checked access to the views of the edit-text form layout. inflate builds the
 * layout and hands its root to bind. bind finds every required child by id in a fixed order, binds
 * the included bar through HeaderBinding, and throws through missingId on the first id not found.
 * Once built, the binding never changes, and getRoot returns the ConstraintLayout that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceLayouts;
import app.resources.ResourceIds;

/**
 * Construction goes through bind or inflate only. The fields follow the layout's ids, except that
 * titleText is bound from the formTitleText id.
 */
public final class EditTextFormBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final EvvetraAppBar appBar;
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    public final ImageButton closeButton;
    public final CheckBox checkBox;
    /**
     * The generic lookup casts to the field's type, so the view under this id must be an
     * EvvetraEditText2 or binding fails with ClassCastException.
     */
    public final EvvetraEditText2 inputField;
    /**
     * Holds a nested binding rather than a view; the bar's own views are resolved by
     * HeaderBinding.bind.
     */
    public final HeaderBinding includedBar;
    public final FrameLayout containerFrame;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView errorText;

    /**
     * Stores references that are already validated; bind guarantees that none is null before
     * calling this.
     */
    private EditTextFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull EvvetraAppBar appBar, @NonNull EvvetraButton primaryButton, @NonNull EvvetraButton secondaryButton, @NonNull ImageButton closeButton, @NonNull CheckBox checkBox, @NonNull EvvetraEditText2 inputField, @NonNull HeaderBinding includedBar, @NonNull FrameLayout containerFrame, @NonNull ImageView iconImage, @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView errorText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.includedBar = includedBar;
        this.containerFrame = containerFrame;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Resolves the children one by one and stops at the first missing id, so the order of these
     * blocks decides which id an error names when several are absent. The search covers the
     * descendants of view, not view itself.
     */
    public static EditTextFormBinding bind(@NonNull View view) {
        int id = ResourceIds.appBar;
        EvvetraAppBar appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.primaryButton;
        EvvetraButton primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.secondaryButton;
        EvvetraButton secondaryButton = ViewBindings.findChildViewById(view, id);
        if (secondaryButton == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.inputField;
        EvvetraEditText2 inputField = ViewBindings.findChildViewById(view, id);
        if (inputField == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.includedBar;
        // The bar is fetched as a plain View and handed to HeaderBinding.bind, which does the
        // lookup of its inner views.
        View includedBar_El_view = ViewBindings.findChildViewById(view, id);
        if (includedBar_El_view == null) {
            throw missingId(view, id);
        }
        HeaderBinding includedBar = HeaderBinding.bind(includedBar_El_view);
        id = ResourceIds.containerFrame;
        FrameLayout containerFrame = ViewBindings.findChildViewById(view, id);
        if (containerFrame == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.shimmerLayout;
        ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, id);
        if (shimmerLayout == null) {
            throw missingId(view, id);
        }
        // The lookup uses formTitleText, not titleText, so the layout must declare that id for
        // this field.
        id = ResourceIds.formTitleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.hintText;
        TextView hintText = ViewBindings.findChildViewById(view, id);
        if (hintText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.errorText;
        TextView errorText = ViewBindings.findChildViewById(view, id);
        if (errorText == null) {
            throw missingId(view, id);
        }
        // The root is cast to ConstraintLayout only after every lookup has passed, so a root of
        // another type fails with ClassCastException here.
        return new EditTextFormBinding((ConstraintLayout) view, appBar, primaryButton, secondaryButton, closeButton, checkBox, inputField, includedBar, containerFrame, iconImage, progressBar, shimmerLayout, titleText, hintText, errorText);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        // The message names the resource through getResourceName, so the log shows the id's name
        // rather than its integer.
        String resourceName = view.getResources().getResourceName(id);
        // Returning rather than throwing lets each caller write throw, which marks the null branch
        // as ending.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passing false to inflate keeps the layout parameters from container without attaching the
     * view. The manual addView then attaches it only when asked, and a null container with
     * attachToParent true fails at that call.
     */
    public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.editTextForm, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives back the same ConstraintLayout that bind received.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
