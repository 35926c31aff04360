/*
 * Shows a static ListSectionBinding layout with no data, listeners or analytics. newInstance only
 * constructs the fragment, and initView leaves the inflated view as it is.
 */
package portfolio.campaign.summary;

import app.ui.binding.ListSectionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui2.BaseFragment;

public class PortfolioPlaceholderFragment extends BaseFragment<ListSectionBinding> {
    public static PortfolioPlaceholderFragment newInstance() {
        return new PortfolioPlaceholderFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public ListSectionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListSectionBinding.inflate(inflater, container, false);
    }
}
