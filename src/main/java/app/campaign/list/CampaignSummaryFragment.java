/*
 * Fills a campaign summary from the CampaignDetail stored in the fragment arguments under
 * "serializable_data": platform name, a sales duration built from separate year and month values,
 * the sales period, the formatted sales amount and the merchant reputation. Nothing is bound when
 * arguments are missing.
 */
package app.campaign.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds2;
import app.ui.NumberFormatter;
import app.ui.binding.CampaignSummaryBinding;
import app.ui2.BaseFragment;

import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail;

public class CampaignSummaryFragment extends BaseFragment<CampaignSummaryBinding> {
    private Bundle arguments;
    private CampaignDetail campaignDetail;

    public static CampaignSummaryFragment newInstance() {
        return new CampaignSummaryFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public CampaignSummaryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CampaignSummaryBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        arguments = getArguments();
        if (arguments != null) {
            campaignDetail = (CampaignDetail) getArguments().getSerializable("serializable_data");

            // A missing platform, like a missing reputation below, leaves that text view with its
            // layout text.
            if (campaignDetail.getPlatform() != null)
                getBinding().platformText.setText(campaignDetail.getPlatform().getPlatformName());

            // Both default to 0. A value that fails to parse stays 0 and counts as absent in the
            // duration rules below.
            int year = 0, month = 0;
            try {
                year = Integer.valueOf(campaignDetail.getTotalSalesTimeYear());
            } catch (NumberFormatException e) {}

            try {
                month = Integer.valueOf(campaignDetail.getTotalSalesTimeMonth());
            } catch (NumberFormatException e) {}

            // Year 2 and month 3 give "2 <year unit> 3 <month unit>". Year 2 and month 0 give "2
            // <year unit>". Year 0 and month 5 give "5 <month unit>". If neither value is above 0,
            // the text is "-".
            if (year > 0) {
                if (month > 0) {
                    getBinding().durationText.setText(year + " " + getString(ResourceIds2.yearUnit) +
                            " " + month + " " + getString(ResourceIds2.monthUnit));
                } else {
                    getBinding().durationText.setText(year + " " + getString(ResourceIds2.yearUnit));
                }
            } else if (month > 0) {
                getBinding().durationText.setText(month + " " + getString(ResourceIds2.monthUnit));
            } else {
                getBinding().durationText.setText("-");
            }

            // Joins the period prefix, a space, the start, " - " and the end, with no null checks
            // on either end.
            getBinding().periodText.setText(getString(ResourceIds2.periodPrefix) + " " + campaignDetail.getSalesPeriodFrom() +
                    " - " + campaignDetail.getSalesPeriodTo());

            getBinding().salesText.setText(NumberFormatter.formatRupiahLong(campaignDetail.getSalesAmount()));

            if (campaignDetail.getMerchantReputation() != null)
                getBinding().reputationText.setText(
                        campaignDetail.getMerchantReputation().getReputation());
        }
    }
}
