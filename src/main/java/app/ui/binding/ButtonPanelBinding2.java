/*
 * Binds a RelativeLayout-rooted panel holding an action button, an agreement check box, a progress
 * bar and ten labels to typed fields. inflate creates the view tree from the layout resource and
 * hands the root to bind. bind resolves every child by id in a fixed order and builds the binding
 * only when all thirteen are found. The instance is immutable once built and holds the same view
 * objects as the layout, so callers change the views directly through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding2 implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot as its concrete RelativeLayout type.
     */
    private final RelativeLayout rootView;

    /**
     * Resolved with ResourceIds.primaryId, the same id constant LinearListBinding uses for its
     * content panel.
     */
    public final EvvetraButton actionButton;

    public final AppCompatCheckBox agreeCheckBox;

    public final ProgressBar progressBar;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    public final TextView ninthLabel;

    public final TextView tenthLabel;

    /**
     * Only bind calls this, after every argument has been checked non-null, so every public field
     * is non-null.
     */
    private ButtonPanelBinding2(RelativeLayout rootView, EvvetraButton actionButton,
            AppCompatCheckBox agreeCheckBox, ProgressBar progressBar, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
            TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
            TextView tenthLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.agreeCheckBox = agreeCheckBox;
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
     * layout params. Attaching is done separately by addView so that bind always receives the
     * layout's own root rather than the parent. Calling with attachToParent true and a null parent
     * throws a NullPointerException from addView.
     */
    public static ButtonPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.buttonPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonPanelBinding2 bind(View rootView) {
        int id;
        // Each step sets id before looking the view up, so when a lookup returns null, id still
        // names that view and control falls out of the nested checks to the break and on to the
        // throw. Example: with the button, check box and progress bar present but firstLabel
        // absent, id equals ResourceIds.firstLabelId when the break runs.
        missingId: {
            id = ResourceIds.primaryId;
            // findChildViewById searches only below rootView, never rootView itself. It returns
            // null when rootView is not a ViewGroup, which makes the first lookup fail and the
            // message name primaryId.
            EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ResourceIds.agreeCheckBoxId;
                AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (agreeCheckBox != null) {
                    id = ResourceIds.progressBarId;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.firstLabelId;
                        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                        if (firstLabel != null) {
                            id = ResourceIds.secondLabelId;
                            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                            if (secondLabel != null) {
                                id = ResourceIds.thirdLabelId;
                                TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                if (thirdLabel != null) {
                                    id = ResourceIds.fourthLabelId;
                                    TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (fourthLabel != null) {
                                        id = ResourceIds.fifthLabelId;
                                        TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (fifthLabel != null) {
                                            id = ResourceIds.sixthLabelId;
                                            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (sixthLabel != null) {
                                                id = ResourceIds.seventhLabelId;
                                                TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (seventhLabel != null) {
                                                    id = ResourceIds.eighthLabelId;
                                                    TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (eighthLabel != null) {
                                                        id = ResourceIds.ninthLabelId;
                                                        TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (ninthLabel != null) {
                                                            id = ResourceIds.tenthLabelId;
                                                            TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tenthLabel != null) {
                                                                // The cast assumes the layout's root is a
                                                                // RelativeLayout; another root type gives a
                                                                // ClassCastException here, and only after all
                                                                // thirteen lookups have succeeded.
                                                                return new ButtonPanelBinding2((RelativeLayout) rootView, actionButton, agreeCheckBox, progressBar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel);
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
            break missingId;
        }
        // Reports only the first missing view in lookup order; later ids are never checked, so
        // fixing one missing id can reveal the next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
