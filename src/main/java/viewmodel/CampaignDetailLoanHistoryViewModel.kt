package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.network.ResultCallback

/**
 * A borrower's loan history for the campaign detail: one GetCampaignLoanHistory request through
 * the legacy ApiService with the given ConnectionManager, its result posted to loanHistory.
 */
class CampaignDetailLoanHistoryViewModel : ViewModel() {

    private val loanHistory = MutableLiveData<ApiResult>()

    fun loadHistory(manager: ConnectionManager, userId: Int) {
        manager.execute(
            ApiServiceProvider().createApiService(true).GetCampaignLoanHistory(userId),
            ResultCallback { result -> loanHistory.postValue(result.value as ApiResult?) }
        )
    }

    fun getLoanHistory(): LiveData<ApiResult> = loanHistory
}
