package portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import com.evvetra.crowdfund.v3.app.api.user.response.WalletResponse
import config.AppEnvironment

/**
 * The portfolio tab's two legacy requests: the lender's investment totals (the wallet endpoint
 * asked for its investment summary) and the number of investments per status. Each fetch
 * replaces its LiveData, so observers read the property after starting the request.
 */
class KycEmailContactViewModel : ViewModel() {

    private val api = ApiServiceProvider()

    private var summaryResult = MutableLiveData<ApiResult>()
    private var quantityResult = MutableLiveData<ApiResult>()

    val portofolioSummaryResult: LiveData<ApiResult> get() = summaryResult
    val portofolioListResult: LiveData<ApiResult> get() = quantityResult

    /**
     * The wallet endpoint answers for the signed-in user (the request's token), so the uuid is not
     * sent. A 2xx body is handed on as its WalletSummary; any other result as it came.
     */
    fun fetchPortofolioSummary(connectionManager: ConnectionManager, userUuid: String?) {
        summaryResult = MutableLiveData()
        api.setBaseUrl(AppEnvironment.ApiConfigInstance.getWalletBaseUrl())
        connectionManager.execute(api.createApiService(true).GetWallet(false, true)) { liveData ->
            val result = liveData.value as ApiResult
            if (result.code in 200..299) result.body = (result.body as WalletResponse).toSummary()
            summaryResult.postValue(result)
        }
    }

    /** The body of a 2xx result is the PortofolioQuantityV2 (counts per portfolio status). */
    fun fetchPortofolioList(connectionManager: ConnectionManager) {
        quantityResult = MutableLiveData()
        api.setBaseUrl(AppEnvironment.ApiConfigInstance.getApiBaseUrl())
        connectionManager.execute(api.createApiService(true).GetPortfolioQuantityV2()) { liveData ->
            quantityResult.postValue(liveData.value as ApiResult)
        }
    }
}
