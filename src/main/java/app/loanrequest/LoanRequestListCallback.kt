/*
 * Receives the loan request list response, hands it to the view model and logs it with the filters
 * used. Its onResponse reads loanRequestListResult when the response arrives, so the value lands
 * in whichever holder the view model has at that moment.
 */
package app.loanrequest

import androidx.lifecycle.MutableLiveData
import app.network3.ApiCallback
import app.network3.ApiResponse
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication

class LoanRequestListCallback(
    private val facilityId: Int?,
    private val loanRequestStatus: String?,
    private val digitalSignatureStatus: String?,
    private val viewModel: LoanRequestViewModel
) : ApiCallback {
    override fun onResponse(liveData: MutableLiveData<*>?) {
        val response = liveData?.value as ApiResponse?
        response?.let { viewModel.loanRequestListResult.setValue(it) }
        // Logged even when the response is null; a null facilityId or filter shows as the text
        // null.
        MyApplication.getInstance()
            .logResponseEvents(
                response,
                listOf(
                    Properties.Value("Facility Id: " + facilityId.toString()),
                    Properties.Value("Loan Request Status: $loanRequestStatus"),
                    Properties.Value("Digital Signature Status: $digitalSignatureStatus")
                ),
                Feature.LOAN_REQUESTS, "Get list of loan requests"
            )
    }

}
