package app.network;

import androidx.lifecycle.MutableLiveData;

import com.evvetra.crowdfund.data.source.remote.ApiErrorResponseModel;
import com.evvetra.crowdfund.v2.util.ToastUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a legacy request and delivers an ApiResult through a LiveData: the body of a successful
 * response, or for an error response its code, its message as body and an error model. A request
 * that never reaches the server delivers a result with code 0 and the failure's message.
 */
public class ConnectionManager implements INetworkClient {

    private boolean showErrorMessage;

    /** When set, the message of an error response is also shown as a toast. */
    public void setShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(Call call, final ResultCallback callback) {
        // Without a request nothing is sent and the callback is not called.
        if (call == null) {
            return;
        }
        final MutableLiveData<ApiResult> data = new MutableLiveData<>();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ApiResult result = new ApiResult();
                result.code = response.code();
                if (response.isSuccessful()) {
                    result.body = response.body();
                } else {
                    String message = null;
                    try {
                        String errorBody = response.errorBody() != null ? response.errorBody().string() : "";
                        JSONObject json = new JSONObject(errorBody);
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (message == null) {
                        message = response.message();
                    }
                    ApiErrorResponseModel error = new ApiErrorResponseModel();
                    error.setIsError(true);
                    error.getAlerts().setCode(response.code());
                    error.getAlerts().setMessage(message);
                    result.error = error;
                    result.body = message;
                    if (showErrorMessage) {
                        ToastUtils.showToast(message, false);
                    }
                }
                data.setValue(result);
                callback.onResult(data);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ApiResult result = new ApiResult();
                result.body = t.getMessage();
                data.setValue(result);
                callback.onResult(data);
            }
        });
    }
}
