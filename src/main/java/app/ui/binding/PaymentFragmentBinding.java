package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.evvetra.crowdfund.R;
import com.google.android.material.tabs.TabLayout;

/** Holds the views of the payment_fragment layout; bind() throws if any of them is missing. */
public final class PaymentFragmentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TabLayout tabLayout;
    public final TextView firstTabText;
    public final TextView secondTabText;
    public final ViewPager viewPager;

    private PaymentFragmentBinding(LinearLayout rootView, TabLayout tabLayout, TextView firstTabText, TextView secondTabText, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.payment_tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.payment_first_tab_text;
            TextView firstTabText = ViewBindings.findChildViewById(rootView, id);
            if (firstTabText == null) {
                break missingId;
            }

            id = R.id.payment_second_tab_text;
            TextView secondTabText = ViewBindings.findChildViewById(rootView, id);
            if (secondTabText == null) {
                break missingId;
            }

            id = R.id.payment_view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new PaymentFragmentBinding((LinearLayout) rootView, tabLayout, firstTabText, secondTabText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
