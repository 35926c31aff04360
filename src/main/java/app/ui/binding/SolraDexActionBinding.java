package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the solra_dex_action layout; bind() throws if any of them is missing. */
public final class SolraDexActionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ConstraintLayout actionContainer;
    public final TextView titleText;
    public final TextView newBadge;
    public final CheckBox selectedCheckBox;
    public final TextView actionHint;

    private SolraDexActionBinding(LinearLayout rootView, ConstraintLayout actionContainer, TextView titleText, TextView newBadge, CheckBox selectedCheckBox, TextView actionHint) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.newBadge = newBadge;
        this.selectedCheckBox = selectedCheckBox;
        this.actionHint = actionHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SolraDexActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SolraDexActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.solra_dex_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SolraDexActionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.solra_dex_action_container;
            ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.solra_dex_action_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.solra_dex_action_new_badge;
            TextView newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.solra_dex_action_checkbox;
            CheckBox selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectedCheckBox == null) {
                break missingId;
            }

            id = R.id.solra_dex_action_hint;
            TextView actionHint = ViewBindings.findChildViewById(rootView, id);
            if (actionHint == null) {
                break missingId;
            }

            return new SolraDexActionBinding((LinearLayout) rootView, actionContainer, titleText, newBadge, selectedCheckBox, actionHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
