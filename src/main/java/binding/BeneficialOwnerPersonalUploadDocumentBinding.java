package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

/** Holds the views of the beneficial_owner_personal_upload_document layout; bind() throws if any of them is missing. */
public final class BeneficialOwnerPersonalUploadDocumentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EvvetraAppBar b;
    public final RelativeLayout f;
    public final ImageView i;
    public final CheckBox e;
    public final RelativeLayout g;
    public final ImageView j;
    public final EvvetraButton d;
    public final ProgressBar k;

    private BeneficialOwnerPersonalUploadDocumentBinding(LinearLayout rootView, EvvetraAppBar b, RelativeLayout f, ImageView i, CheckBox e, RelativeLayout g, ImageView j, EvvetraButton d, ProgressBar k) {
        this.rootView = rootView;
        this.b = b;
        this.f = f;
        this.i = i;
        this.e = e;
        this.g = g;
        this.j = j;
        this.d = d;
        this.k = k;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BeneficialOwnerPersonalUploadDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BeneficialOwnerPersonalUploadDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.beneficial_owner_personal_upload_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BeneficialOwnerPersonalUploadDocumentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bo_upload_app_bar;
            EvvetraAppBar b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.bo_upload_identity_row;
            RelativeLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.bo_upload_identity_status;
            ImageView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.bo_upload_no_npwp_check;
            CheckBox e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.bo_upload_npwp_row;
            RelativeLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.bo_upload_npwp_status;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.bo_upload_next_button;
            EvvetraButton d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.bo_upload_progress;
            ProgressBar k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            return new BeneficialOwnerPersonalUploadDocumentBinding((LinearLayout) rootView, b, f, i, e, g, j, d, k);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
