package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the promo_header layout; bind() throws if any of them is missing. */
public final class PromoHeaderBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout headerLayout;
    public final ImageView headerBackButton;
    public final ImageView headerIcon;
    public final TextView headerTitle;

    private PromoHeaderBinding(RelativeLayout rootView, RelativeLayout headerLayout, ImageView headerBackButton, ImageView headerIcon, TextView headerTitle) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.headerBackButton = headerBackButton;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PromoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PromoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.promo_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PromoHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.promo_header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.promo_header_back_button;
            ImageView headerBackButton = ViewBindings.findChildViewById(rootView, id);
            if (headerBackButton == null) {
                break missingId;
            }

            id = R.id.promo_header_icon;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.promo_header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new PromoHeaderBinding((RelativeLayout) rootView, headerLayout, headerBackButton, headerIcon, headerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
