package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the item_document layout; bind() throws if any of them is missing. */
public final class ItemDocumentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView agreementDate;
    public final TextView agreementType;

    private ItemDocumentBinding(LinearLayout rootView, TextView agreementDate, TextView agreementType) {
        this.rootView = rootView;
        this.agreementDate = agreementDate;
        this.agreementType = agreementType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDocumentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_document_agreement_date;
            TextView agreementDate = ViewBindings.findChildViewById(rootView, id);
            if (agreementDate == null) {
                break missingId;
            }

            id = R.id.item_document_agreement_type;
            TextView agreementType = ViewBindings.findChildViewById(rootView, id);
            if (agreementType == null) {
                break missingId;
            }

            return new ItemDocumentBinding((LinearLayout) rootView, agreementDate, agreementType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
