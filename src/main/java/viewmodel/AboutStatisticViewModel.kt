package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.network.ResultCallback

/**
 * The platform statistics of the about screen: one GetStatisticDashboard request through the
 * legacy ApiService with the given ConnectionManager, its result posted to statistics.
 */
class AboutStatisticViewModel : ViewModel() {

    val statistics = MutableLiveData<ApiResult>()

    fun fetchStatistics(manager: ConnectionManager) {
        manager.execute(
            ApiServiceProvider().createApiService(true).GetStatisticDashboard(),
            ResultCallback { result -> statistics.postValue(result.value as ApiResult?) }
        )
    }
}
