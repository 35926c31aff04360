package app.network;

import retrofit2.Call;

/**
 * Sends a legacy request and hands its ApiResult to the callback.
 */
public interface INetworkClient {
    void execute(Call call, ResultCallback callback);
}
