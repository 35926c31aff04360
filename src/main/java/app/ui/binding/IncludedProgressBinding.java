package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the included_progress layout; bind() throws if any of them is missing. */
public final class IncludedProgressBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView rejectionMessage;

    private IncludedProgressBinding(LinearLayout rootView, TextView rejectionMessage) {
        this.rootView = rootView;
        this.rejectionMessage = rejectionMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludedProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludedProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.included_progress_rejection_message;
            TextView rejectionMessage = ViewBindings.findChildViewById(rootView, id);
            if (rejectionMessage == null) {
                break missingId;
            }

            return new IncludedProgressBinding((LinearLayout) rootView, rejectionMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
