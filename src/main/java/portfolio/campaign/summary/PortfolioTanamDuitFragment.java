/*
 * Fills a summary row for a user with an active mutual fund portfolio. It shows the count of
 * products holding active units, plus the total value, total gain and amount in process. In
 * onViewCreated it binds analytics, then reads the user profile and two serialized arguments;
 * onResume logs the screen. Amounts appear only when a summary was passed and the account status
 * is ACCOUNT_ACTIVE; otherwise each shows as zero rupiah.
 */
package portfolio.campaign.summary;

import app.ui.binding.SummaryRowBinding;

import app.ui.NumberFormatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary.PortofolioTanamDuitSummary;
import com.evvetra.crowdfund.view.tanamduit.model.product.Data;
import com.evvetra.crowdfund.view.tanamduit.model.product.TanamDuitProduct;

import app.resources4.ResourceIds2;

import app.ui2.BaseFragment;

public class PortfolioTanamDuitFragment extends BaseFragment<SummaryRowBinding> {
    private UserProfileResponseModel userProfile;
    private AnalyticManager analytics;

    private void bindAnalytics() {
        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;
    }

    private void loadSummary() {
        userProfile = MyApplication.getInstance().buildUserProfile();
        // Without arguments nothing is written, and the views keep their layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            PortofolioTanamDuitSummary portofolioTanamDuitSummary = (PortofolioTanamDuitSummary) bundle.getSerializable("serializable_data");
            TanamDuitProduct tanamDuitProductResponseModel = (TanamDuitProduct) bundle.getSerializable("serializable_data_2");

            // A missing product list leaves the title untouched, while an empty list shows a zero
            // count.
            if (tanamDuitProductResponseModel != null) {
                if (tanamDuitProductResponseModel.getData().size() > 0) {
                    int activeCount = 0;

                    // Counts the products with active units. For example, a list of three where
                    // two have active units gives the title "2 " followed by the suffix string.
                    for (int u = 0; u < tanamDuitProductResponseModel.getData().size(); u++) {
                        if (((Data) tanamDuitProductResponseModel.getData().get(u)).isHaveActiveUnit()) {
                            activeCount++;
                        }
                    }

                    getBinding().title.setText(activeCount + " " + getString(ResourceIds2.activeProductSuffix));
                } else {
                    getBinding().title.setText("0 " + getString(ResourceIds2.activeProductSuffix));
                }
            }

            if (portofolioTanamDuitSummary != null) {
                if (userProfile.getDetailsModel().getAccountStatus().getValue().equals("ACCOUNT_ACTIVE")) {
                    // Math.round rounds half up to a whole value before formatting, so 1500.5
                    // becomes 1501 and -2.5 becomes -2.
                    getBinding().subtitle.setText(NumberFormatter.formatRupiahLong(Math.round(
                            portofolioTanamDuitSummary.getMutualFundTotalValue())));

                    getBinding().status.setText(NumberFormatter.formatRupiahLong(Math.round(
                            portofolioTanamDuitSummary.getMutualFundTotalGain())));

                    getBinding().amount.setText(NumberFormatter.formatRupiahLong(Math.round(
                            portofolioTanamDuitSummary.getMutualFundOnProcessAmount())));
                } else {
                    // A non-active account shows zeros even when summary data was passed.
                    getBinding().subtitle.setText(NumberFormatter.formatRupiahLong(0L));
                    getBinding().status.setText(NumberFormatter.formatRupiahLong(0L));
                    getBinding().amount.setText(NumberFormatter.formatRupiahLong(0L));
                }
            } else {
                getBinding().subtitle.setText(NumberFormatter.formatRupiahLong(0L));
                getBinding().status.setText(NumberFormatter.formatRupiahLong(0L));
                getBinding().amount.setText(NumberFormatter.formatRupiahLong(0L));
            }
        }
    }

    public static PortfolioTanamDuitFragment newInstance() {
        return new PortfolioTanamDuitFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public SummaryRowBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SummaryRowBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("portofolio menu tanam duit active", PortfolioTanamDuitFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Analytics is bound here and not in loadSummary, so it is set before onResume logs the
        // screen.
        bindAnalytics();
        loadSummary();
    }
}
