/*
 * Binds a login form rooted in a ConstraintLayout with an app bar, a submit button, email and
 * password fields, and a progress bar. The inflate overloads create the layout, and bind resolves
 * the five children in order. It returns a binding only when all five are present; otherwise it
 * throws with the resource name of the first missing id. Callers reach the views through the
 * public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class LoginFormBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    public final EvvetraButton submitButton;

    public final EvvetraEditText emailInput;

    public final EvvetraEditText passwordInput;

    public final ProgressBar progressBar;

    private LoginFormBinding2(ConstraintLayout root, EvvetraAppBar appBar, EvvetraButton submitButton, EvvetraEditText emailInput, EvvetraEditText passwordInput, ProgressBar progressBar) {
        this.root = root;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
    }

    public static LoginFormBinding2 bind(View rootView) {
        int id;
        // The lookup order is app bar, submit button, email, password, progress bar. Each step
        // overwrites id first, so a missing password field leaves id at passwordInput and the
        // message names it, while the progress bar is never searched.
        missingId: {
            id = ResourceIds.appBar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ResourceIds.submitButton;
                EvvetraButton submitButton = ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    id = ResourceIds.emailInput;
                    EvvetraEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                    if (emailInput != null) {
                        id = ResourceIds.passwordInput;
                        EvvetraEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                        if (passwordInput != null) {
                            // The progress bar is required too: a layout without loginProgressBar
                            // cannot be bound even if all the form fields exist.
                            id = ResourceIds.loginProgressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                return new LoginFormBinding2((ConstraintLayout) rootView, appBar, submitButton, emailInput, passwordInput, progressBar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoginFormBinding2 inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the view is inflated standalone and never
        // added anywhere.
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not parent, reaches bind. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.loginForm2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
