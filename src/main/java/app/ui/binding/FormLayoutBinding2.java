/*
 * Inflates a form layout and exposes its RelativeLayout root plus twenty-one required child views
 * as public final fields. inflate creates the view tree and optionally attaches it, then always
 * hands the root to bind. bind looks each child up by id in a fixed order and builds the holder
 * only if every lookup succeeds. The first missing child ends the process with an exception that
 * names its id. Lookups are scoped to the given root, so ids such as progressBar that other
 * layouts reuse do not clash here.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormLayoutBinding2 implements ViewBinding {
    /**
     * This is the view handed to bind, not a view looked up by id; getRoot returns it so callers
     * can attach it or set it as content.
     */
    private final RelativeLayout root;

    /**
     * Each view field is assigned once in the constructor and is never null, because bind only
     * constructs the object after every lookup has returned a view.
     */
    public final RelativeLayout headerLayout;

    public final RelativeLayout contentLayout;

    public final RelativeLayout footerLayout;

    public final EditText titleInput;

    public final EditText subtitleInput;

    public final TextView titleLabel;

    public final EditText noteInput;

    public final TextView statusLabel;

    public final TextView hintLabel;

    public final TextView summaryLabel;

    public final EditText nameInput;

    public final EditText emailInput;

    public final TextView errorLabel;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final ImageView thumbnail;

    public final ImageView avatar;

    public final ImageView badge;

    public final ProgressBar progressBar;

    public final RelativeLayout emptyStateLayout;

    public final TextView footerLabel;

    /**
     * The constructor is private, so instances come only from bind. The argument order must match
     * the call in bind. Many parameters share a type: six TextViews, five EditTexts, five
     * ImageViews and four RelativeLayouts besides the root. Because of this, two swapped arguments
     * of the same type would still compile and silently bind the wrong views.
     */
    private FormLayoutBinding2(RelativeLayout root, RelativeLayout headerLayout,
            RelativeLayout contentLayout, RelativeLayout footerLayout, EditText titleInput,
            EditText subtitleInput, TextView titleLabel, EditText noteInput, TextView statusLabel,
            TextView hintLabel, TextView summaryLabel, EditText nameInput, EditText emailInput,
            TextView errorLabel, ImageView iconLeft, ImageView iconRight, ImageView thumbnail,
            ImageView avatar, ImageView badge, ProgressBar progressBar,
            RelativeLayout emptyStateLayout, TextView footerLabel) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.titleLabel = titleLabel;
        this.noteInput = noteInput;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
        this.summaryLabel = summaryLabel;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.errorLabel = errorLabel;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.badge = badge;
        this.progressBar = progressBar;
        this.emptyStateLayout = emptyStateLayout;
        this.footerLabel = footerLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FormLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent without attaching it, so parent can still supply
        // layout params. Attachment, if wanted, happens in the next step.
        View root = inflater.inflate(LayoutIds2.formLayout, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    public static FormLayoutBinding2 bind(View rootView) {
        // id is set before each lookup. When a lookup fails, id still holds the id of the first
        // view that was not found, and the throw below reports that id.
        int id;
        // Each lookup is nested inside the success branch of the previous one. Control leaves the
        // labeled block by falling out of it as soon as any lookup returns null. Later lookups are
        // then never attempted, and execution reaches the throw.
        missingId: {
            id = ResourceIds.headerLayout;
            // findChildViewById returns null when no view with this id exists under rootView. The
            // result type is inferred from the assignment, so a view of another class carrying
            // this id fails with ClassCastException instead of null.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ResourceIds.contentLayout;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ResourceIds.footerLayout;
                    RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = ResourceIds.titleInput;
                        EditText titleInput = ViewBindings.findChildViewById(rootView, id);
                        if (titleInput != null) {
                            id = ResourceIds.subtitleInput;
                            EditText subtitleInput = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleInput != null) {
                                id = ResourceIds.titleLabel;
                                TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                                if (titleLabel != null) {
                                    id = ResourceIds.noteInput;
                                    EditText noteInput = ViewBindings.findChildViewById(rootView, id);
                                    if (noteInput != null) {
                                        id = ResourceIds.statusLabel;
                                        TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (statusLabel != null) {
                                            id = ResourceIds.hintLabel;
                                            TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (hintLabel != null) {
                                                id = ResourceIds.summaryLabel;
                                                TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (summaryLabel != null) {
                                                    id = ResourceIds.nameInput;
                                                    EditText nameInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (nameInput != null) {
                                                        id = ResourceIds.emailInput;
                                                        EditText emailInput = ViewBindings.findChildViewById(rootView, id);
                                                        if (emailInput != null) {
                                                            id = ResourceIds.errorLabel;
                                                            TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (errorLabel != null) {
                                                                id = ResourceIds.iconLeft;
                                                                ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
                                                                if (iconLeft != null) {
                                                                    id = ResourceIds.iconRight;
                                                                    ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
                                                                    if (iconRight != null) {
                                                                        id = ResourceIds.thumbnail;
                                                                        ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                                                                        if (thumbnail != null) {
                                                                            id = ResourceIds.avatar;
                                                                            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (avatar != null) {
                                                                                id = ResourceIds.badge;
                                                                                ImageView badge = ViewBindings.findChildViewById(rootView, id);
                                                                                if (badge != null) {
                                                                                    id = ResourceIds.progressBar;
                                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (progressBar != null) {
                                                                                        id = ResourceIds.emptyStateLayout;
                                                                                        RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (emptyStateLayout != null) {
                                                                                            id = ResourceIds.footerLabel;
                                                                                            TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerLabel != null) {
                                                                                                // This point is reached only after all twenty-one
                                                                                                // lookups have succeeded. The root cast requires the
                                                                                                // layout's top view to be a RelativeLayout; any
                                                                                                // other type throws ClassCastException.
                                                                                                return new FormLayoutBinding2((RelativeLayout) rootView, headerLayout, contentLayout, footerLayout, titleInput, subtitleInput, titleLabel, noteInput, statusLabel, hintLabel, summaryLabel, nameInput, emailInput, errorLabel, iconLeft, iconRight, thumbnail, avatar, badge, progressBar, emptyStateLayout, footerLabel);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if headerLayout through titleLabel are found but noteInput is missing, id
        // holds ResourceIds.noteInput here. getResourceName then renders it as a package:type/name
        // string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
