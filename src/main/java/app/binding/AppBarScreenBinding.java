/*
 * Holds typed references to the views of the app-bar screen layout so callers never look views up
 * by id themselves. inflate creates the layout under an optional container and passes the root to
 * bind. bind resolves each child id in turn, wraps the two header sections in HeaderBinding, and
 * fails fast through missingId as soon as one id is absent. The resulting object never changes,
 * and getRoot returns the same ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceLayouts;
import app.resources.ResourceIds;

/**
 * Instances come only from bind or inflate, since the constructor is private, and every view field
 * is final and set once.
 */
public final class AppBarScreenBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so the ViewBinding contract can return the concrete
     * ConstraintLayout type.
     */
    private final ConstraintLayout rootLayout;
    public final EvvetraAppBar appBar;
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    /**
     * Both sections are bound with HeaderBinding, so each must hold whatever views
     * HeaderBinding.bind requires.
     */
    public final HeaderBinding headerInfo;
    public final HeaderBinding footerInfo;
    public final ImageView logoImage;
    public final ImageView avatarImage;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerTwo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView captionText;
    public final TextView footerText;

    /**
     * Only stores references and does no lookup or validation, which is why bind finishes every
     * null check before calling it.
     */
    private AppBarScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull EvvetraAppBar appBar, @NonNull EvvetraButton primaryButton, @NonNull EvvetraButton secondaryButton, @NonNull ImageButton backButton, @NonNull ImageButton menuButton, @NonNull HeaderBinding headerInfo, @NonNull HeaderBinding footerInfo, @NonNull ImageView logoImage, @NonNull ImageView avatarImage, @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerOne, @NonNull ShimmerFrameLayout shimmerTwo, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull TextView captionText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.headerInfo = headerInfo;
        this.footerInfo = footerInfo;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * Looks up each required child with ViewBindings.findChildViewById, which searches the
     * descendants of view but not view itself, and throws on the first missing id. A layout
     * lacking both logoImage and footerText therefore reports only logoImage. The single id
     * variable is reused so that missingId always receives the id that just failed.
     */
    public static AppBarScreenBinding bind(@NonNull View view) {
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
        id = ResourceIds.backButton;
        ImageButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.menuButton;
        ImageButton menuButton = ViewBindings.findChildViewById(view, id);
        if (menuButton == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.headerInfo;
        // The section is first found as a plain View because its root type is not needed here;
        // HeaderBinding.bind then resolves the views inside it.
        View headerInfo_El_view = ViewBindings.findChildViewById(view, id);
        if (headerInfo_El_view == null) {
            throw missingId(view, id);
        }
        HeaderBinding headerInfo = HeaderBinding.bind(headerInfo_El_view);
        id = ResourceIds.footerInfo;
        View footerInfo_El_view = ViewBindings.findChildViewById(view, id);
        if (footerInfo_El_view == null) {
            throw missingId(view, id);
        }
        HeaderBinding footerInfo = HeaderBinding.bind(footerInfo_El_view);
        id = ResourceIds.logoImage;
        ImageView logoImage = ViewBindings.findChildViewById(view, id);
        if (logoImage == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.shimmerOne;
        ShimmerFrameLayout shimmerOne = ViewBindings.findChildViewById(view, id);
        if (shimmerOne == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.shimmerTwo;
        ShimmerFrameLayout shimmerTwo = ViewBindings.findChildViewById(view, id);
        if (shimmerTwo == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.bodyText;
        TextView bodyText = ViewBindings.findChildViewById(view, id);
        if (bodyText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.captionText;
        TextView captionText = ViewBindings.findChildViewById(view, id);
        if (captionText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.footerText;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            throw missingId(view, id);
        }
        // The cast to ConstraintLayout runs only after all lookups succeed, so a root of the wrong
        // type shows up as a ClassCastException rather than as a missing-id error.
        return new AppBarScreenBinding((ConstraintLayout) view, appBar, primaryButton, secondaryButton, backButton, menuButton, headerInfo, footerInfo, logoImage, avatarImage, progressBar, shimmerOne, shimmerTwo, titleText, subtitleText, bodyText, captionText, footerText);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message; an id unknown to these resources makes it throw Resources.NotFoundException
        // instead.
        String resourceName = view.getResources().getResourceName(id);
        // The exception is returned, not thrown, so each call site writes throw and the compiler
        // knows the null branch ends there.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with attachToRoot false so container only supplies layout parameters, then adds the
     * view by hand when attachToParent is true, and finally runs bind on the new root. With
     * attachToParent true, container must not be null, because addView is called on it directly.
     */
    public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.appBarScreen, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root passed to bind, unchanged for the lifetime of this binding.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
