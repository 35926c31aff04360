/*
 * Wraps the identity, profile, bank, occupation, country, OCR and e-mail calls behind LiveData
 * holders for a screen. Most calls go through one shared ApiServiceProvider: each method first
 * points it at the base URL its endpoint needs and only then creates the service, so setBaseUrl
 * must stay ahead of createApiService. ConnectionManager methods deliver ApiResult through a
 * ResultCallback, while fetchV2UserLanviraByToken and changeEmail use an ApiRequestExecutor and
 * deliver ApiResponse. Every request method replaces its holder with a new LiveData, and each
 * getter returns null until the matching method has run.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiServiceProvider;
import app.network.ApiResult;
import app.network.ResultCallback;
import app.network.ConnectionManager;

import config.AppEnvironment;

import app.network3.ApiCallback;
import app.network3.ApiRequestExecutor;
import app.network3.ApiResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvetra.analytic.Feature;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class IndividualViewModel extends ViewModel {

    public MutableLiveData eventLiveData = new MutableLiveData();
    /**
     * Shared by most methods; its base URL is whatever the last method set, so no method may rely
     * on a URL set by another.
     */
    private ApiServiceProvider api;
    private MutableLiveData ocrResult;
    private MutableLiveData uploadIdentityResult;
    private MutableLiveData identityResult;
    private MutableLiveData updateIdentityResult;
    private MutableLiveData updateIdentity2Result;
    private MutableLiveData occupationResult;
    private MutableLiveData positionAndBusinessFieldResult;
    private MutableLiveData userLanviraResult;
    private MutableLiveData userProfileResult;
    private MutableLiveData updateBankResult;
    private MutableLiveData sendEmailBcaResult;
    private MutableLiveData allCountryResult;
    private MutableLiveData v2UserLanviraResult;
    private MutableLiveData changeEmailResult;

    /**
     * The shared provider is created once per view model and reused by every method except
     * fetchUserLanviraByToken.
     */
    public IndividualViewModel() {
        api = new ApiServiceProvider();
    }

    public void fetchAllCountry(ConnectionManager connectionManager, String country) {
        // The holder is replaced before the request, so observers attached to the previous one
        // receive nothing from this call.
        allCountryResult = new MutableLiveData();
        // The country lookup uses its own base URL, set just before the service is built.
        api.setBaseUrl(AppEnvironment.apiConfig.getCountryBaseUrl());
        connectionManager.execute(api.createApiService(false).GetAllCountry(country), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                // The field is read when the response arrives, not when the request was made, so
                // if this method ran again in the meantime, the earlier response lands in the
                // newer holder.
                allCountryResult.postValue(apiResult);
            }
        });
    }

    public LiveData<ApiResult> getAllCountryResult (){
        return allCountryResult;
    }

    public LiveData<ApiResponse> getChangeEmailResult() {
        return changeEmailResult;
    }

    /**
     * Requests occupations in the current app language from the occupation base URL.
     */
    public void fetchOccupation(ConnectionManager connectionManager) {
        occupationResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getOccupationBaseUrl());
        connectionManager.execute(api.createApiService(false).GetOccupation(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                occupationResult.postValue(apiResult);
            }
        });
    }

    public LiveData<ApiResult> getOccupationResult() {
        return occupationResult;
    }

    public LiveData<ApiResult> getOcrResult() {
        return ocrResult;
    }

    public void fetchPositionAndBusinessField(ConnectionManager connectionManager, int positionId, Integer employment, Integer position) {
        positionAndBusinessFieldResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.execute(api.createApiService(false).GetPositionAndBusinessField(positionId, employment, position, MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                positionAndBusinessFieldResult.postValue(apiResult);
            }
        });
    }

    public LiveData<ApiResult> getPositionAndBusinessFieldResult() {
        return positionAndBusinessFieldResult;
    }

    public void fetchUserProfile(ConnectionManager connectionManager) {
        userProfileResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getProfileBaseUrl());
        connectionManager.execute(api.createApiService(true).GetUserProfile(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                userProfileResult.postValue(apiResult);
            }
        });
    }

    /**
     * No body is sent; the result arrives in the sendEmailBca holder.
     */
    public void sendEmailBca(ConnectionManager connectionManager) {
        sendEmailBcaResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.execute(api.createApiService(true).SendEmailBca(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                sendEmailBcaResult.postValue(apiResult);
            }
        });
    }

    public LiveData<ApiResult> getSendEmailBcaResult() {
        return sendEmailBcaResult;
    }

    /**
     * Filled only by updateBank2.
     */
    public LiveData<ApiResult> getUpdateBankResult() {
        return updateBankResult;
    }

    /**
     * Filled by updateIdentity and updateIdentityWithProgress, which share one holder.
     */
    public LiveData<ApiResult> getUpdateIdentityResult() {
        return updateIdentityResult;
    }

    /**
     * Filled only by updateIdentity2.
     */
    public LiveData<ApiResult> getUpdateIdentity2Result() {
        return updateIdentity2Result;
    }

    /**
     * Reads the stored identity from the default base URL; the update methods post to separate
     * holders, so they do not refresh this one.
     */
    public void fetchIdentity(ConnectionManager connectionManager) {
        identityResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.execute(api.createApiService(true).GetIdentity(), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                identityResult.postValue(apiResult);
            }
        });
    }

    public LiveData<ApiResult> getIdentityResult() {
        return identityResult;
    }

    public void fetchUserLanviraByToken(ConnectionManager connectionManager, String token) {
        userLanviraResult = new MutableLiveData();
        // Uses its own provider so the shared one keeps its base URL
        ApiServiceProvider lanviraApi = new ApiServiceProvider();
        lanviraApi.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());

        connectionManager.execute(lanviraApi.createApiService(true).GetUserLanviraByToken(token), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                userLanviraResult.postValue(apiResult);
                // Logged right after postValue, which hands the value to the main thread later, so
                // this log call can run before observers see the result; the extra list passed is
                // empty.
                MyApplication.getInstance().logIxlaRex(apiResult, new ArrayList<>(), Feature.PROFILE, "Retrieve Lanvira Profile");

            }
        });
    }

    public LiveData<ApiResult> getUserLanviraResult() {
        return userLanviraResult;
    }

    public LiveData<ApiResult> getUserProfileResult() {
        return userProfileResult;
    }

    public LiveData<ApiResult> getUploadIdentityResult() {
        return uploadIdentityResult;
    }

    public void uploadOcr(ConnectionManager connectionManager, MultipartBody.Part file) {
        ocrResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getOcrBaseUrl());
        Call<UserOCR> call = api.createApiService(true).Ocr(file);
        // Error messages are turned on for this request; the other ConnectionManager methods here
        // either leave the manager's setting as it was or take it from a parameter.
        connectionManager.setShowErrorMessage(true);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                ocrResult.postValue(apiResult);
            }
        });
    }

    /**
     * Sends the bank update body; getUpdateBankResult exposes the outcome.
     */
    public void updateBank2(ConnectionManager connectionManager, JsonObject body, boolean type) {
        updateBankResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        // The type flag is passed straight to setShowErrorMessage for this call.
        connectionManager.setShowErrorMessage(type);
        connectionManager.execute(api.createApiService(true).updateBank(body), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                updateBankResult.postValue(apiResult);
            }
        });
    }

    /**
     * Same flow as updateIdentity but with UpdateIdentity2 and its own holder.
     */
    public void updateIdentity2(ConnectionManager connectionManager, JsonObject body, boolean type) {
        updateIdentity2Result = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        connectionManager.setShowErrorMessage(type);
        connectionManager.execute(api.createApiService(true).UpdateIdentity2(body), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                updateIdentity2Result.postValue(apiResult);
            }
        });
    }

    public void uploadIdentity(ConnectionManager connectionManager, MultipartBody.Part file, RequestBody name) {
        // The new holder is also kept in a local, so the callback posts to the holder made by this
        // call even if uploadIdentity runs again before the response.
        MutableLiveData result = uploadIdentityResult = new MutableLiveData();
        String url = AppEnvironment.apiConfig.getDefaultBaseUrl();
        api.setBaseUrl(url);
        connectionManager.execute(api.createApiService(true).UploadIdentity(file, name), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                result.postValue(apiResult);
            }
        });
    }

    /**
     * Uses the profile base URL, and the result type here is ApiResponse, not ApiResult.
     */
    public void fetchV2UserLanviraByToken(ApiRequestExecutor executor, String token) {
        v2UserLanviraResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getProfileBaseUrl());
        JsonObject body = new JsonObject();
        // The token is wrapped as the code property of a JSON body, so token abc gives
        // {"code":"abc"}.
        body.addProperty("code", token);
        executor.execute(api.createApiService(true).V2GetUserLanviraByToken(body), new ApiCallback() {
            @Override
            public void onResponse(MutableLiveData liveData) {
                ApiResponse apiResult = (ApiResponse) liveData.getValue();
                v2UserLanviraResult.postValue(apiResult);
                // Every delivered response is logged under Feature.PROFILE with an empty extra
                // list.
                MyApplication.getInstance().logResponseEvents(apiResult, new ArrayList<>(), Feature.PROFILE, "Retrieve Lanvira Profile");

            }
        });
    }

    public LiveData<ApiResponse> getV2UserLanviraResult() {
        return v2UserLanviraResult;
    }

    public void changeEmail(ApiRequestExecutor executor, JsonObject body) {
        changeEmailResult = new MutableLiveData();
        // Same profile base URL as the V2 lookup, and also executed through the
        // ApiRequestExecutor, so the result is an ApiResponse.
        api.setBaseUrl(AppEnvironment.apiConfig.getProfileBaseUrl());
        executor.execute(api.createApiService(true).ChangeEmail(body), new ApiCallback() {
            @Override
            public void onResponse(MutableLiveData liveData) {
                ApiResponse apiResult = (ApiResponse) liveData.getValue();
                changeEmailResult.postValue(apiResult);
            }
        });
    }

    public void updateIdentity(ConnectionManager connectionManager, JsonObject body) {
        // Passes false, so this path turns error messages off on the manager.
        updateIdentityWithProgress(connectionManager, body, false);
    }

    public void updateIdentityWithProgress(ConnectionManager connectionManager, JsonObject body, boolean isProgress) {
        updateIdentityResult = new MutableLiveData();
        api.setBaseUrl(AppEnvironment.apiConfig.getDefaultBaseUrl());
        // isProgress is passed straight to setShowErrorMessage.
        connectionManager.setShowErrorMessage(isProgress);
        connectionManager.execute(api.createApiService(true).UpdateIdentity(body), new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                // Like most methods here, the callback reads the field at response time, so two
                // overlapping calls both post into the holder created last.
                updateIdentityResult.postValue(apiResult);
            }
        });
    }

}
