package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

/** Holds the views of the deactive_account_cancellation layout; bind() throws if any of them is missing. */
public final class DeactiveAccountCancellationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EvvetraAppBar appBar;
    public final TextView textTitle;
    public final EvvetraButton btnCancellationDeactiveAccount;
    public final ProgressBar progressbar;

    private DeactiveAccountCancellationBinding(LinearLayout rootView, EvvetraAppBar appBar, TextView textTitle, EvvetraButton btnCancellationDeactiveAccount, ProgressBar progressbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.textTitle = textTitle;
        this.btnCancellationDeactiveAccount = btnCancellationDeactiveAccount;
        this.progressbar = progressbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DeactiveAccountCancellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeactiveAccountCancellationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.deactive_account_cancellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeactiveAccountCancellationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancellation_app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cancellation_text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.cancellation_button;
            EvvetraButton btnCancellationDeactiveAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnCancellationDeactiveAccount == null) {
                break missingId;
            }

            id = R.id.cancellation_progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            return new DeactiveAccountCancellationBinding((LinearLayout) rootView, appBar, textTitle, btnCancellationDeactiveAccount, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
