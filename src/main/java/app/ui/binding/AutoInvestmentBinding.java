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

/** Holds the views of the auto_investment layout; bind() throws if any of them is missing. */
public final class AutoInvestmentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TabPageHeaderBinding tabPage;
    public final TextView toolbarTitle;
    public final TabLayout tabs;
    public final ViewPager pager;

    private AutoInvestmentBinding(LinearLayout rootView, TabPageHeaderBinding tabPage, TextView toolbarTitle, TabLayout tabs, ViewPager pager) {
        this.rootView = rootView;
        this.tabPage = tabPage;
        this.toolbarTitle = toolbarTitle;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AutoInvestmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AutoInvestmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auto_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AutoInvestmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.auto_investment_tab_page;
            View tabPageView = ViewBindings.findChildViewById(rootView, id);
            if (tabPageView == null) {
                break missingId;
            }
            TabPageHeaderBinding tabPage = TabPageHeaderBinding.bind(tabPageView);

            id = R.id.auto_investment_toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.auto_investment_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.auto_investment_pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new AutoInvestmentBinding((LinearLayout) rootView, tabPage, toolbarTitle, tabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
