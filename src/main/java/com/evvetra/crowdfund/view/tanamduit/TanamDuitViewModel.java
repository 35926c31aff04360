/*
 * Runs the crowdfund product's network requests and exposes each result as LiveData. Each request
 * method swaps in a fresh MutableLiveData, points the shared ApiServiceProvider at a base URL,
 * runs the call through the given ConnectionManager and posts the ApiResult when the callback
 * fires. A getter returns null until its request has run. Callers must start the request before
 * observing, since a later request replaces the object that older observers hold. For buy and
 * portfolio summary, a remote-config flag picks between a V2 call on the main base URL and a
 * legacy call on the legacy base URL.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ResultCallback;
import app.network.ConnectionManager;
import app.config.IdTypeCodeCatalog.RemoteConfigKeys;
import config.AppEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary.PortofolioTanamDuitSummary;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class TanamDuitViewModel extends ViewModel {

    /**
     * Shared by every request; setBaseUrl changes it, so each method sets the URL right before
     * calling createApiService.
     */
    private ApiServiceProvider apiClient = new ApiServiceProvider();
    /**
     * One holder per request, each null until its request method first runs.
     */
    private MutableLiveData onProcessResult;
    private MutableLiveData portfolioSummaryResult;
    private MutableLiveData transactionHistoryResult;
    private MutableLiveData productResult;
    private MutableLiveData registrationResult;
    private MutableLiveData sellResult;
    private MutableLiveData buyResult;

    /**
     * The service takes size before page, the reverse of this method's parameters.
     */
    public void fetchTransactionHistory(ConnectionManager manager, String filter, int page, int size) {
        transactionHistoryResult = new MutableLiveData();
        apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
        manager.execute(apiClient.createApiService(true).TanamDuitTransactionHistory(filter, size, page), new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                // postValue lets the callback deliver from any thread; observers get the value on
                // the main thread.
                transactionHistoryResult.postValue(result);
            }
        });
    }

    public LiveData getTransactionHistoryResult() {
        return transactionHistoryResult;
    } 

    /**
     * The flag sets both the base URL and the call, so the V2 and legacy paths use different
     * servers.
     */
    public void buyTanamDuit(ConnectionManager manager, JsonObject payload) {
        buyResult = new MutableLiveData();
        Call<Object> service;
        // Remote config decides between the V2 and the legacy endpoint
        if (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKeys.instance.getMutualFundImprovement())) {
            apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
            service = apiClient.createApiService(true).TanamduitBuyV2(payload);
        } else {
            apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getLegacyApiBaseUrl());
            service = apiClient.createApiService(true).TanamduitBuy(payload);
        }
        manager.execute(service, new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                buyResult.postValue(result);
            }
        });
    } 

    public LiveData getBuyResult() {
        return buyResult;
    } 

    /**
     * Filter is passed straight to the on-process portfolio call.
     */
    public void fetchPortfolioOnProcess(ConnectionManager manager, String filter) {
        onProcessResult = new MutableLiveData();
        apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
        manager.execute(apiClient.createApiService(true).TanamduitPortfolioOnProcess(filter), new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                onProcessResult.postValue(result);
            }
        });
    } 

    public LiveData<ApiResult> getOnProcessResult() {
        return onProcessResult;
    } 

    /**
     * Same flag and URL choice as buyTanamDuit.
     */
    public void fetchPortfolioSummary(ConnectionManager manager) {
        portfolioSummaryResult = new MutableLiveData();
        Call<PortofolioTanamDuitSummary> service;
        // Remote config decides between the V2 and the legacy endpoint
        if (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKeys.instance.getMutualFundImprovement())) {
            apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
            service = apiClient.createApiService(true).TanamduitPortfolioSummaryV2();
        } else {
            apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getLegacyApiBaseUrl());
            service = apiClient.createApiService(true).TanamduitPortfolioSummary();
        }
        manager.execute(service, new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                portfolioSummaryResult.postValue(result);
            }
        });
    } 

    public LiveData<ApiResult> getPortfolioSummaryResult() {
        return portfolioSummaryResult;
    } 

    /**
     * Products are requested in the app's current language code.
     */
    public void fetchProducts(ConnectionManager manager) {
        productResult = new MutableLiveData();
        apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
        manager.execute(apiClient.createApiService(true).TanamduitProduct(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                productResult.postValue(result);
            }
        });
    } 

    public LiveData<ApiResult> getProductResult() {
        return productResult;
    } 

    /**
     * Registration body is passed as given; its result goes only to registrationResult.
     */
    public void register(ConnectionManager manager, JsonObject payload) {
        registrationResult = new MutableLiveData();
        apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
        manager.execute(apiClient.createApiService(true).TanamduitRegistration(payload), new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                registrationResult.postValue(result);
            }
        });
    } 

    public LiveData getRegistrationResult() {
        return registrationResult;
    } 

    /**
     * Always uses the main base URL; the fragment observes the result right after calling this.
     */
    public void sell(ConnectionManager manager, JsonObject payload) {
        sellResult = new MutableLiveData();
        apiClient.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl());
        manager.execute(apiClient.createApiService(true).TanamduitSell(payload), new ResultCallback() {
            @Override 
            public void onResult(LiveData data) {
                ApiResult result = (ApiResult) data.getValue();
                sellResult.postValue(result);
            }
        });
    } 

    public LiveData getSellResult() {
        return sellResult;
    } 
}
