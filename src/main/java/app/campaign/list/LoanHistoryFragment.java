/*
 * Shows a campaign's loan history: the CampaignDetailLoanHistory stored in the arguments under
 * "serializable_data" supplies six amounts, each formatted with NumberFormatter.formatRupiahLong
 * into its own text view. The progress bar is hidden first, because the data is already in hand
 * and no request is made.
 */
package app.campaign.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.NumberFormatter;
import app.ui.binding.TextsProgressBinding;
import app.ui2.BaseFragment;

import com.evvetra.crowdfund.view.campaign.detail.model.loanhistorry.CampaignDetailLoanHistory;

public class LoanHistoryFragment extends BaseFragment<TextsProgressBinding> {

    private CampaignDetailLoanHistory loanHistory;
    private Bundle arguments;

    /**
     * Ordinal view names map to amounts as follows: first is active, second is on time, third is
     * paid overdue, fourth is overdue, fifth is in progress, and sixth is paid. Both loanHistory
     * and getData() must be non-null.
     */
    private void bindLoanHistory() {
        arguments = getArguments();
        if (arguments != null) {
            loanHistory = (CampaignDetailLoanHistory) arguments.getSerializable("serializable_data");

            getBinding().sixthText.setText(NumberFormatter.formatRupiahLong(loanHistory.getData().getLoanPaid()));
            getBinding().firstText.setText(NumberFormatter.formatRupiahLong(loanHistory.getData().getLoanActive()));
            getBinding().fourthText.setText(NumberFormatter.formatRupiahLong(loanHistory.getData().getLoanOverdue()));
            getBinding().thirdText.setText(NumberFormatter.formatRupiahLong(loanHistory.getData().getLoanPaidOverdue()));
            getBinding().secondText.setText(NumberFormatter.formatRupiahLong(loanHistory.getData().getLoanOnTime()));
            getBinding().fifthText.setText(NumberFormatter.formatRupiahLong(loanHistory.getData().getLoanProgress()));
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public TextsProgressBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TextsProgressBinding.inflate(inflater, container, false);
    }

    /**
     * Despite its name, this only hides the progress bar.
     */
    private void hideEmptyState() {
        getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress bar is hidden before binding, so it disappears even when no arguments are
        // present.
        hideEmptyState();
        bindLoanHistory();
    }
}
