/*
 * Fetches identity data through the ConnectionManager and exposes the outcome as LiveData. Callers
 * must call fetchIdentity before getResult: result is null until then, and each fetch swaps in a
 * new LiveData.
 */
package app.identity3;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import config.AppEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class IdentityViewModel extends ViewModel {

    private MutableLiveData<ApiResult> result;

    public LiveData<ApiResult> getResult() {
        return result;
    }

    public void fetchIdentity(ConnectionManager connectionManager) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        // Because each call makes a new LiveData, observers attached to an earlier result receive
        // nothing from later fetches.
        result = new MutableLiveData<>();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true).GetIdentity(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                // postValue, unlike setValue, may be called off the main thread.
                result.postValue(apiResult);
            }
        });
    }
}
