/*
 * Shows an otherwise static guest screen, inflated from ContainerBinding2 with no view setup, and
 * reports a screen view to analytics each time it resumes. The analytics manager is taken from the
 * application in onViewCreated. The Fragment lifecycle runs that before onResume, so the tracking
 * call finds it already set.
 */
package portfolio.campaign.summary;

import app.ui.binding.ContainerBinding2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;

import app.ui2.BaseFragment;

public class PortfolioGuestFragment extends BaseFragment<ContainerBinding2> {
    private AnalyticManager analytics;

    private void bindAnalytics() {
        // Casts the host application to MyApplication, so the fragment must run inside an
        // application of that class.
        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;
    }

    public static PortfolioGuestFragment newInstance() {
        return new PortfolioGuestFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public ContainerBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ContainerBinding2.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("portofolio menu tanam duit guest", PortfolioGuestFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindAnalytics();
    }
}
