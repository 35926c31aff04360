package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the agreement layout; bind() throws if any of them is missing. */
public final class AgreementBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final WebView webView;
    public final ProgressBar progressLoading;

    private AgreementBinding(FrameLayout rootView, WebView webView, ProgressBar progressLoading) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressLoading = progressLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AgreementBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.agreement_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.agreement_progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            return new AgreementBinding((FrameLayout) rootView, webView, progressLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
