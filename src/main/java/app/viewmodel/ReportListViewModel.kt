package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.network.ResultCallback

/**
 * The payout-projection reports of the "my reports" screens: the list of monthly projections and
 * the detail of one payment due date, both from the legacy ApiService. Each stream is one LiveData
 * for the life of the view model.
 */
class ReportListViewModel : ViewModel() {

    val reports = MutableLiveData<ApiResult?>()
    val detail = MutableLiveData<ApiResult?>()

    fun loadReports(manager: ConnectionManager) {
        manager.execute(ApiServiceProvider().createApiService(true).GetReportProjectionList(),
            ResultCallback { result -> reports.postValue(result.value as ApiResult?) })
    }

    fun loadDetail(manager: ConnectionManager, paymentDueDate: String?) {
        manager.execute(ApiServiceProvider().createApiService(true).GetReportProjectionDetail(paymentDueDate),
            ResultCallback { result -> detail.postValue(result.value as ApiResult?) })
    }
}
