/*
 * Shows a campaign's financial highlights from the CampaignDetail stored in the fragment arguments
 * under "serializable_data". It sets a type label for some campaign types, the revenue and
 * debt-capital periods, seven money figures formatted through NumberFormatter, and three ratios
 * with a percent sign. It then tracks a page-view event and wires five info buttons, each opening
 * an InfoDialogFragment with a title and message from string resources. Without arguments, none of
 * this happens.
 */
package app.campaign.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail;

import java.util.Arrays;

import app.resources4.ResourceIds2;
import app.ui.NumberFormatter;
import app.ui.binding.FinancialHighlightBinding;
import app.ui2.BaseFragment;

public class FinancialHighlightFragment extends BaseFragment<FinancialHighlightBinding> {
    private Bundle arguments;
    private CampaignDetail campaignDetail;
    private AnalyticManager analyticManager;

    /**
     * Runs last in onViewCreated and only when arguments exist; otherwise the five buttons have no
     * click listeners.
     */
    private void setupInfoButtons() {
        getBinding().projectInfoButton.setOnClickListener(view -> showProjectInfo(view));
        getBinding().rateInfoButton.setOnClickListener(view -> showRateInfo(view));
        getBinding().tenorInfoButton.setOnClickListener(view -> showTenorInfo(view));
        getBinding().collectionInfoButton.setOnClickListener(view -> showCollectionInfo(view));
        getBinding().fundingInfoButton.setOnClickListener(view -> showFundingInfo(view));
    }

    /**
     * Each show method builds a dialog from a fixed pair of title and message string resources and
     * shows it with an empty tag.
     */
    private void showProjectInfo(View v) {
        new InfoDialogFragment(getString(ResourceIds2.projectInfoTitle),
                getString(ResourceIds2.projectInfoMessage)).show(getFragmentManager(), "");
    }

    private void showRateInfo(View v) {
        new InfoDialogFragment(getString(ResourceIds2.rateInfoTitle),
                getString(ResourceIds2.rateInfoMessage)).show(getChildFragmentManager(), "");
    }

    private void showTenorInfo(View v) {
        new InfoDialogFragment(getString(ResourceIds2.tenorInfoTitle),
                getString(ResourceIds2.tenorInfoMessage)).show(getChildFragmentManager(), "");
    }

    private void showCollectionInfo(View v) {
        new InfoDialogFragment(getString(ResourceIds2.collectionInfoTitle),
                getString(ResourceIds2.collectionInfoMessage)).show(getChildFragmentManager(), "");
    }

    private void showFundingInfo(View v) {
        new InfoDialogFragment(getString(ResourceIds2.fundingInfoTitle),
                getString(ResourceIds2.fundingInfoMessage)).show(getChildFragmentManager(), "");
    }

    public static FinancialHighlightFragment newInstance() {
        return new FinancialHighlightFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public FinancialHighlightBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FinancialHighlightBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        arguments = getArguments();
        if (arguments != null) {
            campaignDetail = (CampaignDetail) getArguments().getSerializable("serializable_data");
            Log.i("DataCamp", campaignDetail.toString());
            // P2P_ONLINE_MERCHANT gets the online-merchant label, and distributor or instant
            // financing get the financing label. Any other type leaves typeText as the layout set
            // it. setText is given a resource id here, not a string.
            if (campaignDetail.getCampaignType().getValue().equals("P2P_ONLINE_MERCHANT")) {
                getBinding().typeText.setText(ResourceIds2.onlineMerchantTypeLabel);
            } else if (campaignDetail.getCampaignType().getValue().equals("P2P_DISTRIBUTOR_FINANCING") || campaignDetail.getCampaignType().getValue().equals("P2P_INSTANT_FINANCING")){
                getBinding().typeText.setText(ResourceIds2.financingTypeLabel);
            }

            String period = "-";
            // Needs both ends of the period. The prefix is joined directly to the start with no
            // space, then " - " and the end; if either end is null, the text is "-".
            if (campaignDetail.getRevenuePeriodFrom() != null && campaignDetail.getRevenuePeriodTo() != null) {
                period = getString(ResourceIds2.periodPrefix) +
                        campaignDetail.getRevenuePeriodFrom() + " - " + campaignDetail.getRevenuePeriodTo();
            }
            getBinding().periodText.setText(period);

            // The (long) cast turns the value into a whole number before formatting; if the getter
            // returns a floating type, the fraction is dropped, so 1234.9 becomes 1234. The same
            // applies to the six other money figures.
            getBinding().ebitdaText.setText("" + NumberFormatter.formatRupiahLong((long)
                    campaignDetail.getEbitda()));

            getBinding().revenueText.setText("" + NumberFormatter.formatRupiahLong((long)
                    campaignDetail.getRevenue()));

            getBinding().nettProfitText.setText("" + NumberFormatter.formatRupiahLong((long)
                    campaignDetail.getNettProfit()));

            // The fallback here is " - " with spaces, unlike the "-" used for the revenue period.
            String debtCapitalPeriod = " - ";
            if (campaignDetail.getDebtCapitalPeriodBy() != null)
                debtCapitalPeriod = getString(ResourceIds2.debtCapitalPeriodPrefix) +
                        campaignDetail.getDebtCapitalPeriodBy();
            getBinding().debtCapitalPeriodText.setText(debtCapitalPeriod);

            getBinding().capitalText.setText("" + NumberFormatter.formatRupiahLong((long)
                    campaignDetail.getCapital()));

            getBinding().shortTermDebtText.setText("" + NumberFormatter.formatRupiahLong((long)
                    campaignDetail.getShortTermDebt()));

            getBinding().longTermDebtText.setText("" + NumberFormatter.formatRupiahLong((long)
                    campaignDetail.getLongTermDebt()));


            // Each ratio is shown as its value with "%" appended, with no number formatting.
            getBinding().debtEquityRatioText.setText(campaignDetail.getDebtEquityRatio() + "%");
            getBinding().debtAssetRatioText.setText(campaignDetail.getDebtAssetRatio() + "%");
            getBinding().debtServiceRatioText.setText(campaignDetail.getDebtServiceRatio() + "%");


            // analytic
            analyticManager.trackEvent(Event.VIEW_HIGHLIGHT_KEUANGAN_PAGE, Arrays.asList(AnalyticType.EVVETRA));
            // Wired only after all the fields are bound.
            setupInfoButtons();
        }
    }
}
