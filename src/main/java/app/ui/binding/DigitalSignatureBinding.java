package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.component.CustomDropDown;

/** Holds the views of the digital_signature layout; bind() throws if any of them is missing. */
public final class DigitalSignatureBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CustomDropDown selectSignatureType;
    public final LinearLayout layoutDigitalSignature;
    public final LinearLayout layoutOwnSignature;
    public final ProgressBar progressBar;
    public final Button btnSubmit;

    private DigitalSignatureBinding(LinearLayout rootView, CustomDropDown selectSignatureType, LinearLayout layoutDigitalSignature, LinearLayout layoutOwnSignature, ProgressBar progressBar, Button btnSubmit) {
        this.rootView = rootView;
        this.selectSignatureType = selectSignatureType;
        this.layoutDigitalSignature = layoutDigitalSignature;
        this.layoutOwnSignature = layoutOwnSignature;
        this.progressBar = progressBar;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DigitalSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DigitalSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.digital_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DigitalSignatureBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.digital_signature_select_type;
            CustomDropDown selectSignatureType = ViewBindings.findChildViewById(rootView, id);
            if (selectSignatureType == null) {
                break missingId;
            }

            id = R.id.digital_signature_layout_digital;
            LinearLayout layoutDigitalSignature = ViewBindings.findChildViewById(rootView, id);
            if (layoutDigitalSignature == null) {
                break missingId;
            }

            id = R.id.digital_signature_layout_own;
            LinearLayout layoutOwnSignature = ViewBindings.findChildViewById(rootView, id);
            if (layoutOwnSignature == null) {
                break missingId;
            }

            id = R.id.digital_signature_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.digital_signature_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            return new DigitalSignatureBinding((LinearLayout) rootView, selectSignatureType, layoutDigitalSignature, layoutOwnSignature, progressBar, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
