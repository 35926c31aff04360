package app.network;

import com.evvetra.crowdfund.data.source.remote.ApiErrorResponseModel;

/**
 * The outcome of one legacy request: the HTTP code, the parsed body (or, for a failed request, the
 * server's message text) and, for a failed request, its error model.
 */
public class ApiResult {
    public int code;
    public Object body;
    public ApiErrorResponseModel error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public ApiErrorResponseModel getError() {
        return error;
    }

    public void setError(ApiErrorResponseModel error) {
        this.error = error;
    }
}
