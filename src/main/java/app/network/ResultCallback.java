package app.network;

import androidx.lifecycle.LiveData;

/**
 * Receives the LiveData that holds a request's ApiResult.
 */
public interface ResultCallback {
    void onResult(LiveData result);
}
