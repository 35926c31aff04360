package app.campaign.loanpurchase;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import config.AppEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Loads the debtor verification of a campaign (its purchased loans and their totals); the result
 * (a BaseResponseModel of CampaignLoanPurchaseListDebitor, or the error) is posted to
 * getLoanPurchases().
 */
public class LoanPurchaseViewModel extends ViewModel {

    private final MutableLiveData<ApiResult> loanPurchases = new MutableLiveData<>();

    public LiveData<ApiResult> getLoanPurchases() {
        return loanPurchases;
    }

    public void loadLoanPurchases(ConnectionManager connectionManager, String campaignUuid) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true)
                .GetListDebitor(campaignUuid), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                loanPurchases.postValue((ApiResult) liveData.getValue());
            }
        });
    }
}
