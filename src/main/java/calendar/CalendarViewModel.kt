package calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.network.ResultCallback

/**
 * The event calendar of the about screen: pages of GetEventCalendar through the legacy ApiService
 * with the given ConnectionManager; every page's result is posted to events. Pages count from 0.
 */
class CalendarViewModel : ViewModel() {

    val events = MutableLiveData<ApiResult>()

    fun loadEvents(manager: ConnectionManager, limit: Int, page: Int) {
        manager.execute(
            ApiServiceProvider().createApiService(true).GetEventCalendar(limit, page * limit),
            ResultCallback { result -> events.postValue(result.value as ApiResult?) }
        )
    }
}
