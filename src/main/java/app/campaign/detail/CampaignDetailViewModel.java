package app.campaign.detail;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import com.evvetra.crowdfund.MyApplication;

import config.AppEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The campaign more-info pages' legacy requests: the campaign categories (a List of CampaignCategory
 * body) and one page of an employee-loan campaign's debtors (a CampaignEmployeeLoanListDebitor
 * body). Each result, or the error, is posted to the same LiveData on every call.
 */
public class CampaignDetailViewModel extends ViewModel {

    private final MutableLiveData<ApiResult> categories = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> loanList = new MutableLiveData<>();

    public LiveData<ApiResult> getCategories() {
        return categories;
    }

    public LiveData<ApiResult> getLoanList() {
        return loanList;
    }

    public void loadCategories(ConnectionManager connectionManager) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true)
                .GetCampaignCategories(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                categories.postValue((ApiResult) liveData.getValue());
            }
        });
    }

    /**
     * Page 0 is the first page; the server is asked from item page * limit on.
     */
    public void loadLoans(ConnectionManager connectionManager, String campaignUuid, int page, int limit) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true)
                .GetEmployeeLoanListDebitor(campaignUuid, page * limit, limit, MyApplication.getLanguageCode()),
                new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                loanList.postValue((ApiResult) liveData.getValue());
            }
        });
    }
}
