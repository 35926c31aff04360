package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the kabupaten_dialog layout; bind() throws if any of them is missing. */
public final class KabupatenDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView btnClose;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final RecyclerView rvKabupaten;

    private KabupatenDialogBinding(LinearLayout rootView, ImageView btnClose, TextView tvTitle, ProgressBar progressBar, RecyclerView rvKabupaten) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.rvKabupaten = rvKabupaten;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static KabupatenDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KabupatenDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kabupaten_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KabupatenDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.kabupaten_dialog_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.kabupaten_dialog_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.kabupaten_dialog_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.kabupaten_dialog_list;
            RecyclerView rvKabupaten = ViewBindings.findChildViewById(rootView, id);
            if (rvKabupaten == null) {
                break missingId;
            }

            return new KabupatenDialogBinding((LinearLayout) rootView, btnClose, tvTitle, progressBar, rvKabupaten);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
