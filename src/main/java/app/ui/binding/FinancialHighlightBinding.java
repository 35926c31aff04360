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

/** Holds the views of the financial_highlight layout; bind() throws if any of them is missing. */
public final class FinancialHighlightBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView typeText;
    public final TextView periodText;
    public final TextView revenueText;
    public final TextView ebitdaText;
    public final TextView nettProfitText;
    public final TextView capitalText;
    public final TextView shortTermDebtText;
    public final TextView longTermDebtText;
    public final TextView debtEquityRatioText;
    public final TextView debtAssetRatioText;
    public final TextView debtServiceRatioText;
    public final TextView debtCapitalPeriodText;
    public final ImageView fundingInfoButton;
    public final ImageView projectInfoButton;
    public final ImageView rateInfoButton;
    public final ImageView tenorInfoButton;
    public final ImageView collectionInfoButton;

    private FinancialHighlightBinding(LinearLayout rootView, TextView typeText, TextView periodText, TextView revenueText, TextView ebitdaText, TextView nettProfitText, TextView capitalText, TextView shortTermDebtText, TextView longTermDebtText, TextView debtEquityRatioText, TextView debtAssetRatioText, TextView debtServiceRatioText, TextView debtCapitalPeriodText, ImageView fundingInfoButton, ImageView projectInfoButton, ImageView rateInfoButton, ImageView tenorInfoButton, ImageView collectionInfoButton) {
        this.rootView = rootView;
        this.typeText = typeText;
        this.periodText = periodText;
        this.revenueText = revenueText;
        this.ebitdaText = ebitdaText;
        this.nettProfitText = nettProfitText;
        this.capitalText = capitalText;
        this.shortTermDebtText = shortTermDebtText;
        this.longTermDebtText = longTermDebtText;
        this.debtEquityRatioText = debtEquityRatioText;
        this.debtAssetRatioText = debtAssetRatioText;
        this.debtServiceRatioText = debtServiceRatioText;
        this.debtCapitalPeriodText = debtCapitalPeriodText;
        this.fundingInfoButton = fundingInfoButton;
        this.projectInfoButton = projectInfoButton;
        this.rateInfoButton = rateInfoButton;
        this.tenorInfoButton = tenorInfoButton;
        this.collectionInfoButton = collectionInfoButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FinancialHighlightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FinancialHighlightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.financial_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinancialHighlightBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.financial_highlight_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_period;
            TextView periodText = ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_revenue;
            TextView revenueText = ViewBindings.findChildViewById(rootView, id);
            if (revenueText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_ebitda;
            TextView ebitdaText = ViewBindings.findChildViewById(rootView, id);
            if (ebitdaText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_nett_profit;
            TextView nettProfitText = ViewBindings.findChildViewById(rootView, id);
            if (nettProfitText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_capital;
            TextView capitalText = ViewBindings.findChildViewById(rootView, id);
            if (capitalText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_short_term_debt;
            TextView shortTermDebtText = ViewBindings.findChildViewById(rootView, id);
            if (shortTermDebtText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_long_term_debt;
            TextView longTermDebtText = ViewBindings.findChildViewById(rootView, id);
            if (longTermDebtText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_debt_equity_ratio;
            TextView debtEquityRatioText = ViewBindings.findChildViewById(rootView, id);
            if (debtEquityRatioText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_debt_asset_ratio;
            TextView debtAssetRatioText = ViewBindings.findChildViewById(rootView, id);
            if (debtAssetRatioText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_debt_service_ratio;
            TextView debtServiceRatioText = ViewBindings.findChildViewById(rootView, id);
            if (debtServiceRatioText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_debt_capital_period;
            TextView debtCapitalPeriodText = ViewBindings.findChildViewById(rootView, id);
            if (debtCapitalPeriodText == null) {
                break missingId;
            }

            id = R.id.financial_highlight_funding_info;
            ImageView fundingInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (fundingInfoButton == null) {
                break missingId;
            }

            id = R.id.financial_highlight_project_info;
            ImageView projectInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (projectInfoButton == null) {
                break missingId;
            }

            id = R.id.financial_highlight_rate_info;
            ImageView rateInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (rateInfoButton == null) {
                break missingId;
            }

            id = R.id.financial_highlight_tenor_info;
            ImageView tenorInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (tenorInfoButton == null) {
                break missingId;
            }

            id = R.id.financial_highlight_collection_info;
            ImageView collectionInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (collectionInfoButton == null) {
                break missingId;
            }

            return new FinancialHighlightBinding((LinearLayout) rootView, typeText, periodText, revenueText, ebitdaText, nettProfitText, capitalText, shortTermDebtText, longTermDebtText, debtEquityRatioText, debtAssetRatioText, debtServiceRatioText, debtCapitalPeriodText, fundingInfoButton, projectInfoButton, rateInfoButton, tenorInfoButton, collectionInfoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
