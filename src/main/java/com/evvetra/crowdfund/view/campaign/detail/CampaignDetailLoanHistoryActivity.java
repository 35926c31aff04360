/*
 * Shows one user's loan history. onCreate wires the app bar back button, reads the user id from
 * the intent, gets the view model, starts the request and logs a page-view event. The calls must
 * run in that order, because loadLoanHistory uses both userId and viewModel. Every observed result
 * hides the progress bar. When the result carries a CampaignDetailLoanHistory, the data is handed
 * to a LoanHistoryFragment as a serialized argument.
 */
package com.evvetra.crowdfund.view.campaign.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BindingActivity;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.campaign.detail.model.loanhistorry.CampaignDetailLoanHistory;

import app.ui.binding.AppBarLoadingBinding;

import app.campaign.list.LoanHistoryFragment;

import java.util.Arrays;

import app.resources4.ResourceIds;

import app.ui.ActivityFragmentUtils;
import app.ui.ApiEndpoints;

import viewmodel.CampaignDetailLoanHistoryViewModel;

public class CampaignDetailLoanHistoryActivity extends BindingActivity {

    /**
     * Stays 0 when the intent has no extras or no "USER_ID" entry, and that 0 is still sent with
     * the request.
     */
    private int userId;
    private Bundle extras;
    private CampaignDetailLoanHistoryViewModel viewModel;
    private AnalyticManager analyticManager;

    @Override
    public AppBarLoadingBinding inflateViewBinding() {
        return AppBarLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // ignore
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ActivityFragmentUtils.applyTransitionAnimation(CampaignDetailLoanHistoryActivity.this);
    }

    private void readIntentExtras() {
        extras = getIntent().getExtras();

        if (extras != null) {
            userId = extras.getInt("USER_ID");
        }
    }

    private void initViewModel() {
        // Scoped to this activity, so the same view model instance is returned again after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(CampaignDetailLoanHistoryViewModel.class);
    }

    private void loadLoanHistory() {
        ((AppBarLoadingBinding) getViewBinding()).progressBar.setVisibility(View.VISIBLE);

        viewModel.loadHistory(ApiEndpoints.getLoanHistoryUrl(), userId);
        // The observer is bound to this activity's lifecycle. Each emission hides the spinner,
        // even when the result is null or holds another body type, and in those cases the screen
        // is left without a fragment.
        viewModel.getLoanHistory().observe(this, apiResult -> {
            ((AppBarLoadingBinding) getViewBinding()).progressBar.setVisibility(View.GONE);

            if (apiResult != null && apiResult.getBody() instanceof CampaignDetailLoanHistory) {
                CampaignDetailLoanHistory loanHistory = (CampaignDetailLoanHistory) apiResult.getBody();

                if (loanHistory != null && !(getSupportFragmentManager()
                        .findFragmentById(ResourceIds.fragment_container) instanceof LoanHistoryFragment)) {
                    Bundle bundle = new Bundle();
                    // The fragment reads the history under this key, and putSerializable accepts
                    // the model only because it is Serializable.
                    bundle.putSerializable("serializable_data", loanHistory);
                    // A fresh fragment is added only when the container does not already hold
                    // one, such as one restored after the activity is recreated.
                    Fragment loanHistoryFragment = new LoanHistoryFragment();
                    loanHistoryFragment.setArguments(bundle);
                    ActivityFragmentUtils.addFragment(
                            getSupportFragmentManager(),
                            loanHistoryFragment,
                            ResourceIds.fragment_container,
                            false
                    );
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppBarLoadingBinding) getViewBinding()).appBar.setButtonBackListener(view -> {
            onBackPressed();
            return null;
        });

        // The cast requires the running application to be a MyApplication.
        this.analyticManager = ((MyApplication) getApplication()).analyticManager;

        readIntentExtras();
        initViewModel();
        loadLoanHistory();

        // Runs on every onCreate, so a recreated activity logs the page view again.
        analyticManager.trackEvent(Event.VIEW_HISTORI_PINJAMAN_PAGE, Arrays.asList(AnalyticType.EVVETRA));
    }
}
