/*
 * Delivers the save-or-update response to the view model's saveUpdateDisbursementResult and logs
 * it with fields taken from the request body that was sent.
 */
package app.loanrequest

import androidx.lifecycle.MutableLiveData
import app.network3.ApiCallback
import app.network3.ApiResponse
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.google.gson.JsonObject

class PutLoanRequestCallback(
    private val request: JsonObject,
    private val viewModel: LoanRequestViewModel
) : ApiCallback {
    override fun onResponse(liveData: MutableLiveData<*>?) {
        val response = liveData?.value as ApiResponse?
        response?.let { viewModel.saveUpdateDisbursementResult.setValue(it) }

        // Runs even with a null response; each field is the JSON text of that key, or null when
        // the key is absent.
        MyApplication.getInstance()
            .logResponseEvents(
                response,
                listOf(
                    Properties.Value("loan_request_status: " + request["loan_request_status"]),
                    Properties.Value("loan_request_id: " + request["loan_request_id"])
                ),
                Feature.LOAN_REQUESTS, "Put loan request data"
            )
    }

}
