/*
 * View model that loads the user profile into LiveData and posts a checklist to the mission API.
 * loadProfile builds an API service from the environment's base URL and runs the profile call
 * through the ConnectionManager, whose callback posts the ApiResult into the profile LiveData.
 * getProfile returns null until loadProfile has run once. submitChecklist sends its JSON body
 * directly through Retrofit's enqueue.
 */
package app.mission;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import config.AppEnvironment;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissionViewModel extends ViewModel {

    private MutableLiveData profile;

    /**
     * Static accessor through which the anonymous callback in loadProfile reaches the profile
     * field.
     */
    static MutableLiveData profileOf(MissionViewModel missionViewModel) {
        return missionViewModel.profile;
    }

    public void loadProfile(ConnectionManager connectionManager) {
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        // A fresh LiveData is created on every call, so observers must re-read getProfile() after
        // each loadProfile() to see the new result.
        profile = new MutableLiveData<>();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true).GetUserProfile(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                // postValue is used because it may be called from any thread, unlike setValue.
                MissionViewModel.profileOf(MissionViewModel.this).postValue(apiResult);
            }
        });
    }

    public LiveData getProfile() {
        return this.profile;
    }

    public void submitChecklist(String checklist) {
        Map params = new ArrayMap();
        params.put("checklist_list", checklist);

        ApiServiceProvider ApiServiceProvider = new ApiServiceProvider();
        ApiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getBaseUrl());

        // For example, checklist "a,b" yields the body {"checklist_list":"a,b"}, sent as UTF-8
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());

        ApiServiceProvider.createApiService(true).postMissionData(body).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

            }

            @Override
            public void onFailure(Call call, Throwable th) {

            }
        });
    }
}
