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

/** Holds the views of the portfolio_info_dialog layout; bind() throws if any of them is missing. */
public final class PortfolioInfoDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView closeButton;
    public final TextView firstItem;
    public final TextView secondItem;
    public final TextView thirdItem;
    public final TextView fourthItem;
    public final TextView fifthItem;
    public final TextView sixthItem;
    public final TextView seventhItem;
    public final TextView eighthItem;

    private PortfolioInfoDialogBinding(LinearLayout rootView, ImageView closeButton, TextView firstItem, TextView secondItem, TextView thirdItem, TextView fourthItem, TextView fifthItem, TextView sixthItem, TextView seventhItem, TextView eighthItem) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PortfolioInfoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PortfolioInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PortfolioInfoDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.portfolio_info_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.portfolio_info_first;
            TextView firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_second;
            TextView secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_third;
            TextView thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_fourth;
            TextView fourthItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_fifth;
            TextView fifthItem = ViewBindings.findChildViewById(rootView, id);
            if (fifthItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_sixth;
            TextView sixthItem = ViewBindings.findChildViewById(rootView, id);
            if (sixthItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_seventh;
            TextView seventhItem = ViewBindings.findChildViewById(rootView, id);
            if (seventhItem == null) {
                break missingId;
            }

            id = R.id.portfolio_info_eighth;
            TextView eighthItem = ViewBindings.findChildViewById(rootView, id);
            if (eighthItem == null) {
                break missingId;
            }

            return new PortfolioInfoDialogBinding((LinearLayout) rootView, closeButton, firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, seventhItem, eighthItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
