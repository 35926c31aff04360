/*
 * Binds a form screen whose root is a ConstraintLayout and keeps one typed public reference for
 * each named child. These include nested layouts, a custom drop-down, two text inputs, a frame
 * container, five text views, a progress bar and a scroll view. Only the three-argument inflate is
 * offered; it inflates the layout and passes the root to bind. bind resolves seventeen children in
 * a fixed order and throws a NullPointerException that names the first id not found, so a finished
 * binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.CustomDropDown;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormScreenBinding implements ViewBinding {
    /**
     * Reached only through getRoot. bind fills it by casting the same view it searched.
     */
    private final ConstraintLayout rootLayout;

    public final RelativeLayout contentLayout;

    public final RelativeLayout footerLayout;

    public final LinearLayout detailsLayout;

    /**
     * bind checks only that a view with this id exists and is of this class.
     */
    public final CustomDropDown dropDown;

    public final EditText nameInput;

    public final EditText amountInput;

    public final FrameLayout frameContainer;

    public final TextView titleText;

    public final LinearLayout buttonBar;

    public final ProgressBar progressBar;

    public final RelativeLayout loadingLayout;

    public final ScrollView scrollContainer;

    public final TextView hintText;

    public final TextView valueText;

    public final TextView errorText;

    public final TextView statusText;

    public final RelativeLayout submitLayout;

    /**
     * Called only from bind, after all seventeen null checks. Several parameters share a type,
     * such as TextView or RelativeLayout, so only the argument order keeps, say, errorText from
     * landing in statusText.
     */
    private FormScreenBinding(ConstraintLayout rootLayout, RelativeLayout contentLayout,
            RelativeLayout footerLayout, LinearLayout detailsLayout,
            CustomDropDown dropDown, EditText nameInput, EditText amountInput,
            FrameLayout frameContainer, TextView titleText, LinearLayout buttonBar,
            ProgressBar progressBar, RelativeLayout loadingLayout,
            ScrollView scrollContainer, TextView hintText, TextView valueText,
            TextView errorText, TextView statusText, RelativeLayout submitLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.dropDown = dropDown;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.buttonBar = buttonBar;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.scrollContainer = scrollContainer;
        this.hintText = hintText;
        this.valueText = valueText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.submitLayout = submitLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * There is no overload without a parent, so callers with no container pass null and false.
     * Passing true needs a non-null parent, because addView is called on it.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root, which is what bind
        // needs. A parent passed here still supplies the layout params.
        View root = inflater.inflate(LayoutIds2.form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormScreenBinding bind(View rootView) {
        // A missing view breaks out of the block to the error below.
        int id;
        missingId:
        {
            // If rootView is not a ViewGroup, findChildViewById returns null at once, so this
            // first id is the one reported.
            id = ResourceIds.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout  == null) {
                break missingId;
            }

            id = ResourceIds.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout  == null) {
                break missingId;
            }

            id = ResourceIds.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout  == null) {
                break missingId;
            }

            id = ResourceIds.drop_down;
            // The result is cast to CustomDropDown on assignment, so a view of another class with
            // this id throws ClassCastException instead of reaching the null check.
            CustomDropDown dropDown = ViewBindings.findChildViewById(rootView, id);
            if (dropDown  == null) {
                break missingId;
            }

            id = ResourceIds.name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput  == null) {
                break missingId;
            }

            id = ResourceIds.amount_input;
            EditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput  == null) {
                break missingId;
            }

            id = ResourceIds.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer  == null) {
                break missingId;
            }

            id = ResourceIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText  == null) {
                break missingId;
            }

            id = ResourceIds.button_bar;
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar  == null) {
                break missingId;
            }

            id = ResourceIds.progress_bar;
            // The same progress_bar id is used in other bindings, but this search stays inside
            // this root's subtree.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar  == null) {
                break missingId;
            }

            id = ResourceIds.loading_layout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout  == null) {
                break missingId;
            }

            id = ResourceIds.scroll_container;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer  == null) {
                break missingId;
            }

            id = ResourceIds.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText  == null) {
                break missingId;
            }

            id = ResourceIds.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText  == null) {
                break missingId;
            }

            id = ResourceIds.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText  == null) {
                break missingId;
            }

            id = ResourceIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText  == null) {
                break missingId;
            }

            id = ResourceIds.submit_layout;
            RelativeLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitLayout  == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check. A layout whose top element is some
            // other ViewGroup passes every lookup and then fails here with ClassCastException.
            return new FormScreenBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
                detailsLayout, dropDown, nameInput, amountInput, frameContainer, titleText,
                buttonBar, progressBar, loadingLayout, scrollContainer, hintText, valueText,
                errorText, statusText, submitLayout);
        }
        // Example: with the first nine views present and the progress bar absent, id equals
        // ResourceIds.progress_bar here, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
