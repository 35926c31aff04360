package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the campaign_summary layout; bind() throws if any of them is missing. */
public final class CampaignSummaryBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView periodText;
    public final TextView durationText;
    public final TextView platformText;
    public final TextView reputationText;
    public final TextView salesText;

    private CampaignSummaryBinding(LinearLayout rootView, TextView periodText, TextView durationText, TextView platformText, TextView reputationText, TextView salesText) {
        this.rootView = rootView;
        this.periodText = periodText;
        this.durationText = durationText;
        this.platformText = platformText;
        this.reputationText = reputationText;
        this.salesText = salesText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CampaignSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CampaignSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.campaign_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CampaignSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.campaign_summary_period;
            TextView periodText = ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }

            id = R.id.campaign_summary_duration;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.campaign_summary_platform;
            TextView platformText = ViewBindings.findChildViewById(rootView, id);
            if (platformText == null) {
                break missingId;
            }

            id = R.id.campaign_summary_reputation;
            TextView reputationText = ViewBindings.findChildViewById(rootView, id);
            if (reputationText == null) {
                break missingId;
            }

            id = R.id.campaign_summary_sales;
            TextView salesText = ViewBindings.findChildViewById(rootView, id);
            if (salesText == null) {
                break missingId;
            }

            return new CampaignSummaryBinding((LinearLayout) rootView, periodText, durationText, platformText, reputationText, salesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
