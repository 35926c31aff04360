package app.approval;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import config.AppEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Loads one page of the user's Lanvira documents with the given approval status; the result
 * (a MyDocumentApproval body or the error) is posted to getApprovals().
 */
public class DocumentApprovalViewModel extends ViewModel {

    private final MutableLiveData<ApiResult> approvals = new MutableLiveData<>();

    public LiveData<ApiResult> getApprovals() {
        return approvals;
    }

    public void fetchApprovals(ConnectionManager connectionManager, String userUuid, String documentStatus,
            int limit, int offset) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true)
                .GetUserLanviraDocs(userUuid, documentStatus, limit, offset), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                approvals.postValue((ApiResult) liveData.getValue());
            }
        });
    }
}
