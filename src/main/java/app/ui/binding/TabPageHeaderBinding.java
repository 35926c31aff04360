package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the tab_page_header layout; bind() throws if any of them is missing. */
public final class TabPageHeaderBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout backButton;
    public final ImageView backIcon;
    public final ImageView addButton;

    private TabPageHeaderBinding(RelativeLayout rootView, RelativeLayout backButton, ImageView backIcon, ImageView addButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.addButton = addButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TabPageHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPageHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_page_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPageHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab_page_back_button;
            RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tab_page_back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.tab_page_add_button;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            return new TabPageHeaderBinding((RelativeLayout) rootView, backButton, backIcon, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
