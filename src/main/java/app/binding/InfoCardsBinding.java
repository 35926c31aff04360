/*
 * Exposes the views of the info-cards layout as typed fields, built and checked in one pass.
 * inflate creates the layout and passes its root to bind. bind finds nine children by id in field
 * order and throws through missingId at the first absent one, then casts the root to
 * ConstraintLayout and builds the binding. getRoot later returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akselerancard.EvvetraCardInfo;

import app.resources.ResourceLayouts;
import app.resources.ResourceIds;

/**
 * Fields are final and public and set once by the private constructor. contentLayout is a
 * ConstraintLayout found among the descendants, not the root itself.
 */
public final class InfoCardsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final EvvetraAppBar appBar;
    /**
     * actionButton is bound from the secondaryButton id, so the layout must give this button that
     * id.
     */
    public final EvvetraButton actionButton;
    public final EvvetraCardInfo infoCardOne;
    public final EvvetraCardInfo infoCardTwo;
    public final ConstraintLayout contentLayout;
    public final TextView summaryText;
    public final FrameLayout frameContainer;
    public final ScrollView scrollContainer;
    public final TextView footerText;

    private InfoCardsBinding(@NonNull ConstraintLayout rootLayout, @NonNull EvvetraAppBar appBar, @NonNull EvvetraButton actionButton, @NonNull EvvetraCardInfo infoCardOne, @NonNull EvvetraCardInfo infoCardTwo, @NonNull ConstraintLayout contentLayout, @NonNull TextView summaryText, @NonNull FrameLayout frameContainer, @NonNull ScrollView scrollContainer, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.infoCardOne = infoCardOne;
        this.infoCardTwo = infoCardTwo;
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
        this.frameContainer = frameContainer;
        this.scrollContainer = scrollContainer;
        this.footerText = footerText;
    }

    /**
     * Each block looks up one id among the descendants of view and throws on null, so only the
     * first missing id is reported.
     */
    public static InfoCardsBinding bind(@NonNull View view) {
        int id = ResourceIds.appBar;
        EvvetraAppBar appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.secondaryButton;
        EvvetraButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.infoCardOne;
        EvvetraCardInfo infoCardOne = ViewBindings.findChildViewById(view, id);
        if (infoCardOne == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.infoCardTwo;
        EvvetraCardInfo infoCardTwo = ViewBindings.findChildViewById(view, id);
        if (infoCardTwo == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.summaryText;
        TextView summaryText = ViewBindings.findChildViewById(view, id);
        if (summaryText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.frameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
        if (frameContainer == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.scrollContainer;
        ScrollView scrollContainer = ViewBindings.findChildViewById(view, id);
        if (scrollContainer == null) {
            throw missingId(view, id);
        }
        // The footer is looked up under infoFooterText rather than footerText.
        id = ResourceIds.infoFooterText;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            throw missingId(view, id);
        }
        // The root cast comes after all lookups, so a root of another type raises
        // ClassCastException here rather than a missing-id error.
        return new InfoCardsBinding((ConstraintLayout) view, appBar, actionButton, infoCardOne, infoCardTwo, contentLayout, summaryText, frameContainer, scrollContainer, footerText);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        // Naming the resource makes the message point at the layout id that was not found.
        String resourceName = view.getResources().getResourceName(id);
        // The exception is returned so callers can throw it, which lets the compiler treat each
        // null branch as ending.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout is inflated unattached so container only lends its layout parameters. addView
     * attaches it when attachToParent is true, which needs a non-null container.
     */
    public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.infoCards, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
