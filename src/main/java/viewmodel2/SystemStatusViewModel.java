/*
 * Runs the system status API call through a ConnectionManager and republishes its ApiResult as
 * LiveData for the UI to observe.
 */
package viewmodel2;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SystemStatusViewModel extends ViewModel {

  private MutableLiveData resultLiveData;

  public void loadSystemStatus(ConnectionManager connectionManager) {
    // Each call replaces the LiveData, so observers must fetch it after loadSystemStatus; before
    // the first call, getResultLiveData returns null.
    resultLiveData = new MutableLiveData();

    connectionManager.execute(
            new ApiServiceProvider().createApiService(false).CheckSystemStatus(),
            new ResultCallback() {
              @Override
              public void onResult(LiveData liveData) {
                ApiResult result  = (ApiResult) liveData.getValue();
                // postValue can be called from any thread, so this works whichever thread the
                // callback runs on.
                resultLiveData.postValue(result);
              }
            }
    );
  }

  public LiveData getResultLiveData() {
    return resultLiveData;
  }
}
