package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

/** Holds the views of the kyc_torme_rio_occupation layout; bind() throws if any of them is missing. */
public final class KycTormeRioOccupationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EvvetraAppBar appBar;
    public final EvvetraEditText2 emailInput;
    public final EvvetraEditText edtBusinessField;
    public final EvvetraEditText edtPosition;
    public final EvvetraButton primaryButton;
    public final EvvetraButton secondaryButton;
    public final ProgressBar progressBar;

    private KycTormeRioOccupationBinding(LinearLayout rootView, EvvetraAppBar appBar, EvvetraEditText2 emailInput, EvvetraEditText edtBusinessField, EvvetraEditText edtPosition, EvvetraButton primaryButton, EvvetraButton secondaryButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.emailInput = emailInput;
        this.edtBusinessField = edtBusinessField;
        this.edtPosition = edtPosition;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static KycTormeRioOccupationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KycTormeRioOccupationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kyc_torme_rio_occupation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KycTormeRioOccupationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.occupation_app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.occupation_input;
            EvvetraEditText2 emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.occupation_business_field;
            EvvetraEditText edtBusinessField = ViewBindings.findChildViewById(rootView, id);
            if (edtBusinessField == null) {
                break missingId;
            }

            id = R.id.occupation_position;
            EvvetraEditText edtPosition = ViewBindings.findChildViewById(rootView, id);
            if (edtPosition == null) {
                break missingId;
            }

            id = R.id.occupation_primary_button;
            EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.occupation_secondary_button;
            EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.occupation_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new KycTormeRioOccupationBinding((LinearLayout) rootView, appBar, emailInput, edtBusinessField, edtPosition, primaryButton, secondaryButton, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
