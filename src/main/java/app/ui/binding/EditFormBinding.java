/*
 * Gives typed access to an edit form screen. It holds two EditText inputs, four text views, an
 * action icon, a progress bar, two RelativeLayout containers and a nested search bar binding.
 * inflate builds the layout and passes its root to bind. bind resolves the children in a fixed
 * order, wraps the search_bar view in its own ContentFrameBinding and returns the assembled
 * instance. A missing child ends in a NullPointerException that names it.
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

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class EditFormBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout searchLayout;

    public final RelativeLayout formLayout;

    public final TextView labelText;

    public final EditText firstInput;

    public final EditText secondInput;

    public final ImageView actionIcon;

    public final TextView helperText;

    /**
     * This field holds a nested binding built from the view with ID search_bar, not a view. The
     * search bar's inner views are reached through it.
     */
    public final ContentFrameBinding searchBar;

    public final ProgressBar loadingBar;

    public final TextView errorText;

    public final TextView submitText;

    private EditFormBinding(RelativeLayout rootView, RelativeLayout searchLayout,
            RelativeLayout formLayout, TextView labelText, EditText firstInput,
            EditText secondInput, ImageView actionIcon, TextView helperText,
            ContentFrameBinding searchBar, ProgressBar loadingBar, TextView errorText,
            TextView submitText) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.formLayout = formLayout;
        this.labelText = labelText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.actionIcon = actionIcon;
        this.helperText = helperText;
        this.searchBar = searchBar;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view given to bind, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and
        // attaching needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View view) {
        int id;
        // id always holds the ID of the most recent lookup, so after a break the message names the
        // child that failed.
        missingId: {
            // searchLayout is resolved from the bottom_layout ID, and that view must be a
            // RelativeLayout for the assignment to succeed.
            id = ResourceIds.bottom_layout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(view, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_layout;
            RelativeLayout formLayout = ViewBindings.findChildViewById(view, id);
            if (formLayout == null) {
                break missingId;
            }

            id = ResourceIds.label_text;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.first_input;
            EditText firstInput = ViewBindings.findChildViewById(view, id);
            if (firstInput == null) {
                break missingId;
            }

            id = ResourceIds.second_input;
            EditText secondInput = ViewBindings.findChildViewById(view, id);
            if (secondInput == null) {
                break missingId;
            }

            id = ResourceIds.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(view, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ResourceIds.helper_text;
            TextView helperText = ViewBindings.findChildViewById(view, id);
            if (helperText == null) {
                break missingId;
            }

            id = ResourceIds.search_bar;
            // The view is found as a plain View, so this step checks only that search_bar is
            // present. Whatever ContentFrameBinding.bind needs from that view is handled inside
            // that call.
            View _searchBar = ViewBindings.findChildViewById(view, id);
            if (_searchBar == null) {
                break missingId;
            }
            // This call runs before the last three lookups. Anything it throws leaves bind before
            // progress_bar, error_text and submit_text are checked.
            ContentFrameBinding searchBar = ContentFrameBinding.bind(_searchBar);

            id = ResourceIds.progress_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = ResourceIds.error_text;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }

            id = ResourceIds.submit_text;
            TextView submitText = ViewBindings.findChildViewById(view, id);
            if (submitText == null) {
                break missingId;
            }

            // The root is cast here only after every child and the nested binding are ready.
            return new EditFormBinding((RelativeLayout) view, searchLayout, formLayout,
                    labelText, firstInput, secondInput, actionIcon, helperText, searchBar,
                    loadingBar, errorText, submitText);
        }
        // Reached only through a break. getResourceName converts the ID held in id into the name
        // used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
