package com.evvetra.crowdfund.view.individual;

import app.network.ApiServiceProvider;
import app.network.ApiResult;
import app.network.ResultCallback;
import app.network.ConnectionManager;

import config.AppEnvironment;

import app.network3.ApiCallback;
import app.network3.ApiRequestExecutor;
import remote.ApiResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

import com.evvetra.analytic.Feature;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Every request replaces its result holder, so observers must be attached after the request method
 * and re-attached after each repeat.
 */
public class IndividualViewModel extends ViewModel {

    public z_2 eventLiveData = new z_2();
    /**
     * One provider is shared by most requests and its base URL is reset before each, so the last
     * setBaseUrl call decides the host.
     */
    private ApiServiceProvider api;
    private x_2 ocrResult;
    private x_2 uploadIdentityResult;
    private x_2 identityResult;
    private x_2 updateIdentityResult;
    private x_2 updateIdentity2Result;
    private x_2 occupationResult;
    private x_2 positionAndBusinessFieldResult;
    private x_2 userLanviraResult;
    private x_2 userProfileResult;
    private x_2 updateBankResult;
    private x_2 sendEmailBcaResult;
    private x_2 allCountryResult;
    private x_2 v2UserLanviraResult;
    private x_2 changeEmailResult;

    public IndividualViewModel() {
        api = new ApiServiceProvider();
    }

    public void fetchAllCountry(ConnectionManager connectionManager, String country) {
        allCountryResult = new x_2();
        // Country data comes from its own base URL; later calls on this view model set theirs
        // again.
        api.setBaseUrl(AppEnvironment.apiConfig.getCountryBaseUrl());
        // The boolean passed to createApiService differs across requests; this lookup and the
        // calculator calls pass false, profile and identity calls pass true.
        connectionManager.execute(api.createApiService(false).GetAllCountry(country), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                allCountryResult.p(apiResult);
            }
        });
    }

    public LiveData getAllCountryResult (){
        return allCountryResult;
    }

    public LiveData getChangeEmailResult() {
        return changeEmailResult;
    }

    public void fetchOccupation(ConnectionManager connectionManager) {
        occupationResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getOccupationBaseUrl());
        connectionManager.execute(api.createApiService(false).GetOccupation(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                occupationResult.p(apiResult);
            }
        });
    }

    public LiveData getOccupationResult() {
        return occupationResult;
    }

    public LiveData getOcrResult() {
        return ocrResult;
    }

    public void fetchPositionAndBusinessField(ConnectionManager connectionManager, int positionId, Integer employment, Integer position) {
        positionAndBusinessFieldResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.execute(api.createApiService(false).GetPositionAndBusinessField(positionId, employment, position, MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                positionAndBusinessFieldResult.p(apiResult);
            }
        });
    }

    public LiveData getPositionAndBusinessFieldResult() {
        return positionAndBusinessFieldResult;
    }

    public void fetchUserProfile(ConnectionManager connectionManager) {
        userProfileResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getProfileBaseUrl());
        // The profile host is set just above; createApiService runs before any other request can
        // change the shared URL.
        connectionManager.execute(api.createApiService(true).GetUserProfile(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                userProfileResult.p(apiResult);
            }
        });
    }

    public void sendEmailBca(ConnectionManager connectionManager) {
        sendEmailBcaResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.execute(api.createApiService(true).SendEmailBca(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                sendEmailBcaResult.p(apiResult);
            }
        });
    }

    public LiveData getSendEmailBcaResult() {
        return sendEmailBcaResult;
    }

    public LiveData getUpdateBankResult() {
        return updateBankResult;
    }

    public LiveData getUpdateIdentityResult() {
        return updateIdentityResult;
    }

    public LiveData getUpdateIdentity2Result() {
        return updateIdentity2Result;
    }

    public void fetchIdentity(ConnectionManager connectionManager) {
        identityResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.execute(api.createApiService(true).GetIdentity(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                identityResult.p(apiResult);
            }
        });
    }

    public LiveData getIdentityResult() {
        return identityResult;
    }

    public void fetchUserLanviraByToken(ConnectionManager connectionManager, String token) {
        // A fresh holder per call, like the other results.
        userLanviraResult = new x_2();
        // Uses its own provider so the shared one keeps its base URL
        ApiServiceProvider lanviraApi = new ApiServiceProvider();
        lanviraApi.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());

        connectionManager.execute(lanviraApi.createApiService(true).GetUserLanviraByToken(token), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                userLanviraResult.p(apiResult);
                // Logs every outcome of this lookup, success or failure, under the profile
                // feature.
                MyApplication.getInstance().logIxlaRex(apiResult, new ArrayList<>(), Feature.PROFILE, "Retrieve Lanvira Profile");

            }
        });
    }

    public LiveData getUserLanviraResult() {
        return userLanviraResult;
    }

    public LiveData getUserProfileResult() {
        return userProfileResult;
    }

    public LiveData getUploadIdentityResult() {
        return uploadIdentityResult;
    }

    public void uploadOcr(ConnectionManager connectionManager, MultipartBody.Part file) {
        ocrResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getOcrBaseUrl());
        Call<UserOCR> call = api.createApiService(true).Ocr(file);
        // Error display is turned on here and stays on for later calls that do not set it.
        connectionManager.setShowErrorMessage(true);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                ocrResult.p(apiResult);
            }
        });
    }

    public void updateBank2(ConnectionManager connectionManager, JsonObject body, boolean type) {
        updateBankResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        // The caller's flag decides whether the connection manager shows errors for this and later
        // requests.
        connectionManager.setShowErrorMessage(type);
        connectionManager.execute(api.createApiService(true).updateBank(body), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                updateBankResult.p(apiResult);
            }
        });
    }

    public void updateIdentity2(ConnectionManager connectionManager, JsonObject body, boolean type) {
        updateIdentity2Result = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.setShowErrorMessage(type);
        connectionManager.execute(api.createApiService(true).UpdateIdentity2(body), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                updateIdentity2Result.p(apiResult);
            }
        });
    }

    public void uploadIdentity(ConnectionManager connectionManager, MultipartBody.Part file, RequestBody name) {
        uploadIdentityResult = new x_2();
        String url = AppEnvironment.apiConfig.getDefaultBaseUrl();
        api.setBaseUrl(url);
        connectionManager.execute(api.createApiService(true).UploadIdentity(file, name), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                uploadIdentityResult.p(apiResult);
            }
        });
    }

    public void fetchV2UserLanviraByToken(ApiRequestExecutor executor, String token) {
        v2UserLanviraResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getProfileBaseUrl());
        JsonObject body = new JsonObject();
        // The token is sent in the JSON body under "code", unlike the older lookup that passes it
        // directly.
        body.addProperty("code", token);
        // Uses the newer executor, whose callback delivers an ApiResponse instead of an ApiResult.
        executor.execute(api.createApiService(true).V2GetUserLanviraByToken(body), new ApiCallback() {
            @Override
            public void onResult(z_2 liveData) {
                ApiResponse apiResult = (ApiResponse) liveData.f();
                v2UserLanviraResult.p(apiResult);
                MyApplication.getInstance().logResponseEvents(apiResult, new ArrayList<>(), Feature.PROFILE, "Retrieve Lanvira Profile");

            }
        });
    }

    public LiveData getV2UserLanviraResult() {
        return v2UserLanviraResult;
    }

    public void changeEmail(ApiRequestExecutor executor, JsonObject body) {
        changeEmailResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getProfileBaseUrl());
        executor.execute(api.createApiService(true).ChangeEmail(body), new ApiCallback() {
            @Override
            public void onResult(z_2 liveData) {
                ApiResponse apiResult = (ApiResponse) liveData.f();
                changeEmailResult.p(apiResult);
            }
        });
    }

    public void updateIdentity(ConnectionManager connectionManager, JsonObject body) {
        // Delegates with false, turning error display off on this connection manager.
        updateIdentityWithProgress(connectionManager, body, false);
    }

    public void updateIdentityWithProgress(ConnectionManager connectionManager, JsonObject body, boolean isProgress) {
        updateIdentityResult = new x_2();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        // The flag is passed as the error-display switch, despite the name isProgress.
        connectionManager.setShowErrorMessage(isProgress);
        connectionManager.execute(api.createApiService(true).UpdateIdentity(body), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                updateIdentityResult.p(apiResult);
            }
        });
    }

}
