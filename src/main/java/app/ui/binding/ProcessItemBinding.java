package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the process_item layout; bind() throws if any of them is missing. */
public final class ProcessItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgProduct;
    public final TextView productName;
    public final TextView transactionLabel;
    public final TextView amountTitle;
    public final TextView amountValue;

    private ProcessItemBinding(LinearLayout rootView, ImageView imgProduct, TextView productName, TextView transactionLabel, TextView amountTitle, TextView amountValue) {
        this.rootView = rootView;
        this.imgProduct = imgProduct;
        this.productName = productName;
        this.transactionLabel = transactionLabel;
        this.amountTitle = amountTitle;
        this.amountValue = amountValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProcessItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProcessItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.process_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProcessItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.process_item_image;
            ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.process_item_product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.process_item_transaction_label;
            TextView transactionLabel = ViewBindings.findChildViewById(rootView, id);
            if (transactionLabel == null) {
                break missingId;
            }

            id = R.id.process_item_amount_title;
            TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountTitle == null) {
                break missingId;
            }

            id = R.id.process_item_amount_value;
            TextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            return new ProcessItemBinding((LinearLayout) rootView, imgProduct, productName, transactionLabel, amountTitle, amountValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
