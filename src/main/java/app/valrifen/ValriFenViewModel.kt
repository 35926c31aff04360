/*
 * Runs the open request for ValriFen and exposes its ApiResult through getResult. submit sets up a
 * fresh holder, enables error messages and sets the base URL. It then hands the call to
 * ConnectionManager, whose callback copies the value into the holder via postResult.
 */
package app.valrifen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import config.AppEnvironment
import com.evvetra.crowdfund.v2.data.model.valrifen.OpenValriFenRequestModel

internal class ValriFenViewModel: ViewModel() {

    private var result: MediatorLiveData<ApiResult>? = null
    private val api = ApiServiceProvider()

    private fun postResult(liveData: LiveData<*>) {
        // The cast throws if the executed LiveData holds null or a non-ApiResult value.
        val result = liveData.value as ApiResult
        this.result?.value = result
    }

    fun getResult(): MediatorLiveData<ApiResult>? {
        return result
    }

    fun submit(
        connectionManager: ConnectionManager,
        model: OpenValriFenRequestModel
    ) {
        // Because each submit creates a new holder, observers of an earlier one see no later
        // results. getResult returns null before the first submit.
        result = MediatorLiveData()

        connectionManager.setShowErrorMessage(true)
        api.setBaseUrl(AppEnvironment.getBaseUrl())
        connectionManager.execute(
            api.createApiService(true).openValriFen(model)) { liveData -> postResult(liveData) }
    }

}
