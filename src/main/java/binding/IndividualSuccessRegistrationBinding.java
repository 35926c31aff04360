package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

/** Holds the views of the individual_success_registration layout; bind() throws if any of them is missing. */
public final class IndividualSuccessRegistrationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView titleText;
    public final EvvetraButton continueButton;

    private IndividualSuccessRegistrationBinding(LinearLayout rootView, TextView titleText, EvvetraButton continueButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IndividualSuccessRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndividualSuccessRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.individual_success_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndividualSuccessRegistrationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.individual_success_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.individual_success_continue_button;
            EvvetraButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            return new IndividualSuccessRegistrationBinding((LinearLayout) rootView, titleText, continueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
