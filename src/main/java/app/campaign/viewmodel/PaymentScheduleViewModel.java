package app.campaign.viewmodel;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import config.AppEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Loads the repayment schedule of a loan for a user; the result (a CampaignPaymentLoanSchedule
 * body or the error) is posted to getScheduleResult().
 */
public class PaymentScheduleViewModel extends ViewModel {

    private final MutableLiveData<ApiResult> scheduleResult = new MutableLiveData<>();

    public LiveData<ApiResult> getScheduleResult() {
        return scheduleResult;
    }

    public void loadSchedule(ConnectionManager connectionManager, int loanId, int userId) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true)
                .GetCampaignPaymentLoanSchedule(loanId, userId), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                scheduleResult.postValue((ApiResult) liveData.getValue());
            }
        });
    }
}
