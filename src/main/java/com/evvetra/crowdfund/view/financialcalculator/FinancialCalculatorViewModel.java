/*
 * Runs three financial calculations as remote calls, each sent with the caller's JSON body, and
 * exposes every result as LiveData of ApiResult. Each calculate method builds a fresh service,
 * turns on error messages on the given connection manager, executes the typed call and posts the
 * result from the callback. Every call swaps in a new LiveData, so observers must read the getter
 * again after each calculate call. Before the first call the getters return null.
 */
package com.evvetra.crowdfund.view.financialcalculator;

import app.network.ApiServiceProvider;
import app.network.ApiResult;
import app.network.ResultCallback;
import app.network.ConnectionManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorFutureValue;
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorMonthlyPayment;
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorTotalMonth;

import com.google.gson.JsonObject;

import retrofit2.Call;

public class FinancialCalculatorViewModel extends ViewModel {

    /**
     * Each holder is null until its calculate method runs, and each later run replaces it.
     */
    private MutableLiveData futureValue;
    private MutableLiveData monthlyPayment;
    private MutableLiveData totalMonth;

    public void calculateFutureValue(ConnectionManager connectionManager, JsonObject object) {
        futureValue = new MutableLiveData();
        // Captured so the callback can tell whether a newer calculateFutureValue call replaced the
        // field before this response came back; in that case the result is discarded.
        final MutableLiveData target = futureValue;
        ApiServiceProvider api = new ApiServiceProvider();
        Call<FinancialCalculatorFutureValue> call = api.createApiService(false).CalculateFutureValue(object);
        // Set on the caller's manager before execute, so it is in force for this call.
        connectionManager.setShowErrorMessage(true);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                if (target == futureValue) target.postValue(apiResult);
            }
        });
    }

    public void calculateMonthlyPayment(ConnectionManager connectionManager, JsonObject object) {
        monthlyPayment = new MutableLiveData();
        // Same guard as in the future-value path: only the LiveData of the latest request receives
        // its result.
        final MutableLiveData target = monthlyPayment;
        ApiServiceProvider api = new ApiServiceProvider();
        Call<FinancialCalculatorMonthlyPayment> call = api.createApiService(false).CalculateMonthlyPayment(object);
        connectionManager.setShowErrorMessage(true);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                if (target == monthlyPayment) target.postValue(apiResult);
            }
        });
    }

    public void calculateTotalMonth(ConnectionManager connectionManager, JsonObject object) {
        // Replaced on every call; a result that returns after a newer request was made is dropped,
        // so it cannot overwrite the newer one.
        totalMonth = new MutableLiveData();
        final MutableLiveData target = totalMonth;
        ApiServiceProvider api = new ApiServiceProvider();
        Call<FinancialCalculatorTotalMonth> call = api.createApiService(false).CalculateTotalMonth(object);
        connectionManager.setShowErrorMessage(true);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData liveData) {
                ApiResult apiResult = (ApiResult) liveData.getValue();
                if (target == totalMonth) target.postValue(apiResult);
            }
        });
    }

    public LiveData<ApiResult> getFutureValue() {
        return futureValue;
    }

    public LiveData<ApiResult> getMonthlyPayment() {
        return monthlyPayment;
    }

    public LiveData<ApiResult> getTotalMonth() {
        return totalMonth;
    }

}
