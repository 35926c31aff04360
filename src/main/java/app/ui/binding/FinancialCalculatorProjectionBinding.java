/*
 * Binds a form-style layout rooted at a RelativeLayout, exposing panels, a remember check box, two
 * EvvetraEditText fields, a plain EditText, labels, icons, a progress bar, a scroll area and
 * several texts as typed fields. inflate builds the tree from LayoutIds2.formLayout and passes its
 * root to bind. bind resolves twenty views by id in a fixed order and throws on the first one
 * missing. bodyPanel gets no lookup of its own: it is the root view itself, so the binding's root
 * and bodyPanel are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinancialCalculatorProjectionBinding implements ViewBinding {
    /**
     * Same object as bodyPanel; both are filled from one cast of the inflated root.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout headerPanel;

    /**
     * Looked up with ResourceIds.formContentPanelId, not the contentPanelId that
     * ProgressPanelBinding2 uses for its own content panel.
     */
    public final RelativeLayout contentPanel;

    public final RelativeLayout footerPanel;

    public final CheckBox rememberCheckBox;

    public final RelativeLayout inputPanel;

    public final EvvetraEditText emailField;

    public final TextView emailLabel;

    public final EvvetraEditText passwordField;

    public final EditText plainInput;

    public final TextView hintLabel;

    public final FrameLayout overlayFrame;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * Not a child view: bind passes the root itself here, so changes made through bodyPanel act on
     * the whole layout root. For example, hiding it hides every other bound view too.
     */
    public final RelativeLayout bodyPanel;

    /**
     * Resolved with the shared ResourceIds.progressBarId, the same id several of the other panel
     * bindings use for their progress bars.
     */
    public final ProgressBar loadingBar;

    public final RelativeLayout statusPanel;

    public final ScrollView scrollArea;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView footerText;

    /**
     * The fifteenth argument is bodyPanel, and bind supplies the root there, so argument order
     * matters. Swapping it with any other RelativeLayout argument would still compile.
     */
    private FinancialCalculatorProjectionBinding(RelativeLayout rootView, RelativeLayout headerPanel,
            RelativeLayout contentPanel, RelativeLayout footerPanel, CheckBox rememberCheckBox,
            RelativeLayout inputPanel, EvvetraEditText emailField, TextView emailLabel,
            EvvetraEditText passwordField, EditText plainInput, TextView hintLabel,
            FrameLayout overlayFrame, ImageView leftIcon, ImageView rightIcon,
            RelativeLayout bodyPanel, ProgressBar loadingBar, RelativeLayout statusPanel,
            ScrollView scrollArea, TextView titleText, TextView subtitleText, TextView captionText,
            TextView footerText) {
        this.rootView = rootView;
        this.headerPanel = headerPanel;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.rememberCheckBox = rememberCheckBox;
        this.inputPanel = inputPanel;
        this.emailField = emailField;
        this.emailLabel = emailLabel;
        this.passwordField = passwordField;
        this.plainInput = plainInput;
        this.hintLabel = hintLabel;
        this.overlayFrame = overlayFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bodyPanel = bodyPanel;
        this.loadingBar = loadingBar;
        this.statusPanel = statusPanel;
        this.scrollArea = scrollArea;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params to the inflater; attaching happens afterwards through
     * addView, and a null parent with attachToParent true fails there with a NullPointerException.
     * There is no single-argument overload here, unlike AppBarBinding3.
     */
    public static FinancialCalculatorProjectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.formLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinancialCalculatorProjectionBinding bind(View rootView) {
        int id;
        // Labelled block: every nested check assigns id before its lookup, so whichever lookup
        // returns null leaves id naming that view when control drops to the break. Example: if the
        // first twelve views are found but rightIcon is absent, id equals ResourceIds.rightIconId
        // and the message names that resource.
        missingId: {
            id = ResourceIds.headerPanelId;
            // findChildViewById searches only beneath rootView, so an id on the root itself would
            // not match, and a non-ViewGroup root fails this first lookup.
            RelativeLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel != null) {
                id = ResourceIds.formContentPanelId;
                RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
                if (contentPanel != null) {
                    id = ResourceIds.footerPanelId;
                    RelativeLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
                    if (footerPanel != null) {
                        id = ResourceIds.rememberCheckBoxId;
                        CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
                        if (rememberCheckBox != null) {
                            id = ResourceIds.inputPanelId;
                            RelativeLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
                            if (inputPanel != null) {
                                id = ResourceIds.emailFieldId;
                                EvvetraEditText emailField = ViewBindings.findChildViewById(rootView, id);
                                if (emailField != null) {
                                    id = ResourceIds.emailLabelId;
                                    // emailLabel sits between the two edit fields in lookup order.
                                    // Reordering these checks changes which id is reported first
                                    // when several are missing, but not the result when all exist.
                                    TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (emailLabel != null) {
                                        id = ResourceIds.passwordFieldId;
                                        EvvetraEditText passwordField = ViewBindings.findChildViewById(rootView, id);
                                        if (passwordField != null) {
                                            id = ResourceIds.plainInputId;
                                            EditText plainInput = ViewBindings.findChildViewById(rootView, id);
                                            if (plainInput != null) {
                                                id = ResourceIds.hintLabelId;
                                                TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (hintLabel != null) {
                                                    id = ResourceIds.overlayFrameId;
                                                    FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
                                                    if (overlayFrame != null) {
                                                        id = ResourceIds.leftIconId;
                                                        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (leftIcon != null) {
                                                            id = ResourceIds.rightIconId;
                                                            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (rightIcon != null) {
                                                                // The cast runs mid-chain, after the first thirteen
                                                                // views are found and before the remaining seven
                                                                // lookups. A root that is not a RelativeLayout
                                                                // throws ClassCastException here rather than the
                                                                // missing-view exception, even if later ids are
                                                                // absent.
                                                                RelativeLayout rootView_ = (RelativeLayout) rootView;
                                                                id = ResourceIds.progressBarId;
                                                                // The lookups from here use the rootView parameter,
                                                                // not rootView_; both refer to the same object.
                                                                ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (loadingBar != null) {
                                                                    id = ResourceIds.statusPanelId;
                                                                    RelativeLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (statusPanel != null) {
                                                                        id = ResourceIds.scrollAreaId;
                                                                        ScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
                                                                        if (scrollArea != null) {
                                                                            id = ResourceIds.titleTextId;
                                                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleText != null) {
                                                                                id = ResourceIds.subtitleTextId;
                                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (subtitleText != null) {
                                                                                    id = ResourceIds.captionTextId;
                                                                                    TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (captionText != null) {
                                                                                        id = ResourceIds.footerTextId;
                                                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (footerText != null) {
                                                                                            // Reached only when all twenty lookups succeed, so
                                                                                            // every field of the resulting binding is non-null.
                                                                                            return new FinancialCalculatorProjectionBinding(rootView_, headerPanel, contentPanel, footerPanel, rememberCheckBox, inputPanel, emailField, emailLabel, passwordField, plainInput, hintLabel, overlayFrame, leftIcon, rightIcon, rootView_, loadingBar, statusPanel, scrollArea, titleText, subtitleText, captionText, footerText);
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
            // Reached only when some lookup returned null; when every view is found, the innermost
            // branch returns first.
            break missingId;
        }
        // getResourceName converts the numeric id into its full resource name for the message, so
        // the error points at the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
