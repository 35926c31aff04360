package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the item_correspondence layout; bind() throws if any of them is missing. */
public final class ItemCorrespondenceBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView textValue;

    private ItemCorrespondenceBinding(LinearLayout rootView, TextView textValue) {
        this.rootView = rootView;
        this.textValue = textValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCorrespondenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCorrespondenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_correspondence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCorrespondenceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.correspondence_text_value;
            TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new ItemCorrespondenceBinding((LinearLayout) rootView, textValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
