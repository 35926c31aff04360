package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

/** Holds the views of the footer_block layout; bind() throws if any of them is missing. */
public final class FooterBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EvvetraAppBar appBar;
    public final ProgressBar loadingView;

    private FooterBinding(LinearLayout rootView, EvvetraAppBar appBar, ProgressBar loadingView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.footer_app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.footer_loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new FooterBinding((LinearLayout) rootView, appBar, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
