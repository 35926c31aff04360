/*
 * Runs wallet, payment, top-up, payout, transaction-history and checklist requests, and hands most
 * of the results to the screen as LiveData. Each request method first replaces its own
 * MutableLiveData field with a new one. It then builds a Retrofit Call from a fresh
 * ApiServiceProvider, sometimes after pointing it at a base URL from AppEnvironment, and passes
 * the call to the ConnectionManager. When the manager reports back, the ApiResult held by the
 * given LiveData is posted into that field. Callers must invoke a request method before reading
 * its getter, and must observe the LiveData returned after that call.
 */
package app.wallet;

import config.AppEnvironment;
import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.api.user.response.WalletResponse;
import com.google.gson.JsonObject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletViewModel extends ViewModel {
    /**
     * Each field is null until its request method first runs. Every later call swaps in a new
     * instance, so an observer bound to an older instance receives no further results.
     */
    private MutableLiveData walletResult;
    private MutableLiveData topupTransactionResult;
    private MutableLiveData vaFixedResult;
    private MutableLiveData transactionHistoryResult;
    private MutableLiveData checkoutResult;
    private MutableLiveData paymentCloseResult;
    private MutableLiveData paymentUploadResult;
    private MutableLiveData portfolioTransferResult;
    private MutableLiveData topUpResult;
    private MutableLiveData payoutResult;

    /**
     * Returns the payout LiveData as it stands now. Read it after fetchPayout, since before that
     * it is null.
     */
    public LiveData getPayoutResult() {
        return payoutResult;
    }

    public LiveData getTransactionHistoryResult() {
        return transactionHistoryResult;
    }

    public LiveData getVaFixedResult() {
        return vaFixedResult;
    }

    /**
     * Passes the body to PaymentClose as given and posts the outcome to paymentCloseResult.
     */
    public void closePayment(ConnectionManager connectionManager, JsonObject body) {
        this.paymentCloseResult = new MutableLiveData();
        Call call = new ApiServiceProvider()
                .createApiService(false)
                .PaymentClose(body);
        // execute reports through onResult with a LiveData whose current value is read once as an
        // ApiResult. postValue lets this step run off the main thread.
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                paymentCloseResult.postValue(result);
            }
        });
    }

    /**
     * Sends the user id and the image as multipart parts through PaymentUpload, then posts the
     * result to paymentUploadResult.
     */
    public void uploadPayment(ConnectionManager connectionManager, RequestBody userId, MultipartBody.Part image) {
        this.paymentUploadResult = new MutableLiveData();
        Call call = new ApiServiceProvider()
                .createApiService(true)
                .PaymentUpload(userId,image);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                paymentUploadResult.postValue(result);
            }
        });
    }



    public void fetchPortfolioTransfer(ConnectionManager connectionManager, String transactionCode) {
        this.portfolioTransferResult = new MutableLiveData();
        ApiServiceProvider service = new ApiServiceProvider();
        // The base URL is set on this provider before the service is created from it. Methods
        // without this step use whatever URL a new ApiServiceProvider starts with.
        service.setBaseUrl(AppEnvironment.ApiConfigInstance.getTransactionBaseUrl());
        Call call = service
                .createApiService(false)
                .GetPortfolioTransferFund(transactionCode);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                portfolioTransferResult.postValue(result);
            }
        });
    }



    /**
     * Unlike the other requests, this one is enqueued directly on Retrofit without the
     * ConnectionManager and stores nothing, so callers get no result back.
     */
    public void submitChecklist(String body) {
        ApiServiceProvider service = new ApiServiceProvider();
        // The string is put in as a value, not parsed. For example, body "[1,2]" is sent as
        // {"checklist_list":"[1,2]"}, with the array quoted as text.
        Map<String, Object> data = new androidx.collection.ArrayMap();
        data.put("checklist_list", body);
        service.setBaseUrl(AppEnvironment.ApiConfigInstance.getMissionBaseUrl());
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(data)).toString());

        // enqueue returns at once and runs the call in the background. Both callbacks are empty,
        // so success and failure alike are dropped.
        service.createApiService(true).postMissionData(request) .enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
            }
            @Override
            public void onResponse(Call call, Response response) {
            }
        });
    }



    /**
     * Posts the TopUpDeposit result to topUpResult, which getTopUpResult exposes.
     */
    public void topUpDeposit(ConnectionManager connectionManager, JsonObject body) {
        this.topUpResult = new MutableLiveData();
        Call call = new ApiServiceProvider()
                .createApiService(true)
                .TopUpDeposit(body);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                topUpResult.postValue(result);
            }
        });
    }





    /**
     * Requests the wallet from the wallet base URL, passing the fixed flags true and false to
     * GetWallet.
     */
    public void fetchWallet(ConnectionManager connectionManager) {
        this.walletResult = new MutableLiveData();
        ApiServiceProvider service = new ApiServiceProvider();
        service.setBaseUrl(AppEnvironment.ApiConfigInstance.getWalletBaseUrl());
        Call call = service
                .createApiService(true)
                .GetWallet(true, false);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                // Only a 2xx result has its body swapped for the toSaldo form of the
                // WalletResponse. For example, code 200 gets the converted body, while 404 or 500
                // is posted with its body unchanged. The cast assumes that any 2xx body is a
                // WalletResponse.
                if (result.code>=200 && result.code<300) result.setBody(((WalletResponse) result.getBody()).toSaldo());
                walletResult.postValue(result);
            }
        });
    }

    /**
     * subFundId goes to GetUserPayout unchecked, and the result lands in payoutResult.
     */
    public void fetchPayout(ConnectionManager connectionManager, String subFundId) {
        this.payoutResult = new MutableLiveData();
        Call call = new ApiServiceProvider().createApiService(false)
                .GetUserPayout(subFundId);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                payoutResult.postValue(result);
            }
        });
    }

    /**
     * page and limit are passed through without range checks, against the transaction base URL.
     */
    public void fetchTransactionHistory(ConnectionManager connectionManager, int page, int limit) {
        this.transactionHistoryResult = new MutableLiveData();
        ApiServiceProvider service = new ApiServiceProvider();
        service.setBaseUrl(AppEnvironment.ApiConfigInstance.getTransactionBaseUrl());
        Call call = service.createApiService(true)
                .UserTransactionHistory(page, limit);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                transactionHistoryResult.postValue(result);
            }
        });
    }

    public void fetchVaFixed(ConnectionManager connectionManager) {
        this.vaFixedResult = new MutableLiveData();
        Call call = new ApiServiceProvider().createApiService(false)
                .GetVAFixed(MyApplication.getEvvetraPreference().getString("UUID"));
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                vaFixedResult.postValue(result);
            }
        });
    }

    /**
     * Posts the CheckOutFinal result to checkoutResult.
     */
    public void checkOut(ConnectionManager connectionManager, JsonObject body) {
        this.checkoutResult = new MutableLiveData();
        Call call = new ApiServiceProvider()
                .createApiService(true)
                .CheckOutFinal(body);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                checkoutResult.postValue(result);
            }
        });
    }

    /**
     * Like the other getters, this returns null until its matching request has run at least once.
     */
    public LiveData getCheckoutResult() {
        return checkoutResult;
    }

    public LiveData getPaymentCloseResult() {
        return paymentCloseResult;
    }

    public LiveData getPaymentUploadResult() {
        return paymentUploadResult;
    }

    public LiveData getPortfolioTransferResult() {
        return portfolioTransferResult;
    }

    public LiveData getTopUpResult() {
        return topUpResult;
    }

    /**
     * orderId is passed to GetTopupTransaction as given, and the result is posted to
     * topupTransactionResult.
     */
    public void fetchTopupTransaction(ConnectionManager connectionManager, String orderId) {
        this.topupTransactionResult = new MutableLiveData();
        Call call = new ApiServiceProvider().createApiService(false)
                .GetTopupTransaction(orderId);
        connectionManager.execute(call, new ResultCallback() {
            @Override
            public void onResult(LiveData apiResultLiveData) {
                ApiResult result = (ApiResult) apiResultLiveData.getValue();
                topupTransactionResult.postValue(result);
            }
        });
    }

    public LiveData getTopupTransactionResult() {
        return topupTransactionResult;
    }

    /**
     * Holds the saldo-converted body for a 2xx reply, or the unconverted result otherwise, as set
     * by fetchWallet.
     */
    public LiveData getWalletResult() {
        return walletResult;
    }
}
