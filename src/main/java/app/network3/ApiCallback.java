package app.network3;

import androidx.lifecycle.MutableLiveData;

/**
 * Receives the LiveData that holds a request's ApiResponse.
 */
public interface ApiCallback {
    void onResponse(MutableLiveData liveData);
}
