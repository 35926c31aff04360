/*
 * Starts loan request, document, disbursement and calculator calls through an ApiRequestExecutor
 * and exposes each response as LiveData. Every fetch method first swaps its result field for a new
 * MediatorLiveData, then executes the call with a callback that sets the response on that field
 * when it arrives; the matching getter returns whatever instance the field holds then. Callers
 * therefore have to fetch first and observe through the getter afterwards. The list and save calls
 * use separate callback classes, the rest use anonymous callbacks, and some also log the response.
 */
package app.loanrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.AppEnvironment
import app.network3.ApiCallback
import app.network3.ApiRequestExecutor
import app.network3.ApiResponse
import app.network3.ApiServiceFactory
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoanRequestViewModel : ViewModel() {

    /**
     * None of these holders gets sources added; they only receive values through setValue from the
     * callbacks.
     */
    private var createDisbursementResult =
        MediatorLiveData<ApiResponse>()
    /**
     * Internal so PutLoanRequestCallback can set the response on it.
     */
    internal var saveUpdateDisbursementResult =
        MediatorLiveData<ApiResponse>()
    private var validateDocumentResult = MediatorLiveData<ApiResponse>()
    private var lastDisbursementResult =
        MediatorLiveData<ApiResponse>()
    private var uploadDocumentResult =
        MediatorLiveData<ApiResponse>()
    private var requestDetailsResult =
        MediatorLiveData<ApiResponse>()
    /**
     * Internal so LoanRequestListCallback can set the response on it.
     */
    internal var loanRequestListResult =
        MediatorLiveData<ApiResponse>()
    private var deleteDocumentResult =
        MediatorLiveData<ApiResponse>()
    private var calculatorResult = MediatorLiveData<ApiResponse>()
    private var documentApprovalResult = MediatorLiveData<ApiResponse>()

    fun fetchDocumentApproval(
        executor: ApiRequestExecutor,
        loap_request_id: Int?
    ) {

        // The callback reads this field when it fires, not now, so if the method runs twice before
        // the first response, both responses go to the newest holder.
        documentApprovalResult = MediatorLiveData()
        // provideDisbursementApi builds the service for each call from the given base URL.
        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .getDocumentApproval(loap_request_id),
            object : ApiCallback {
                // Nothing is set when liveData or its value is null; a value of another type makes
                // the cast throw.
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let {
                        documentApprovalResult.setValue(
                            it
                        )
                    }
                }
            }
        )

    }

    /**
     * Returns the holder current at call time, so it has to be fetched again after each
     * fetchDocumentApproval.
     */
    fun getDocumentApprovalResult(): LiveData<ApiResponse> {
        return documentApprovalResult
    }

    fun getValidateDocumentResult(): LiveData<ApiResponse> {
        return validateDocumentResult
    }

    /**
     * Nullable filters and paging values are passed as they are, along with the app's language
     * code; the response and its logging are handled by LoanRequestListCallback.
     */
    fun fetchLoanRequestList(
        executor: ApiRequestExecutor,
        facilityId: Int?,
        search: String?,
        page: Int?,
        pageSize: Int?,
        loan_request_status: String?,
        digital_signature_status: String?
    ) {

        loanRequestListResult = MediatorLiveData()

        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .getFacilityDisbursementList(
                    facilityId,
                    search,
                    page,
                    pageSize,
                    loan_request_status,
                    digital_signature_status,
                    MyApplication.getLanguageCode()
                ),
            LoanRequestListCallback(
                facilityId,
                loan_request_status,
                digital_signature_status,
                this
            )
        )
    }

    fun getSaveUpdateDisbursementResult(): LiveData<ApiResponse> {
        return saveUpdateDisbursementResult
    }

    /**
     * The same jsonPost is both the request body and the source of the fields
     * PutLoanRequestCallback logs.
     */
    fun saveUpdateDisbursement2(
        executor: ApiRequestExecutor,
        jsonPost: JsonObject
    ) {
        saveUpdateDisbursementResult = MediatorLiveData()
        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .saveUpdateDisbursement(jsonPost),
            PutLoanRequestCallback(jsonPost, this)
        )

    }

    /**
     * Sends the ids and the file as multipart parts; the response is stored but not logged.
     */
    fun uploadDocument2(
        executor: ApiRequestExecutor,
        loan_request_id: RequestBody,
        document_type_id: RequestBody,
        document_sub_type_id: RequestBody,
        file: MultipartBody.Part
    ) {

        uploadDocumentResult = MediatorLiveData()

        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .uploadDocument(
                    loan_request_id,
                    document_type_id,
                    document_sub_type_id,
                    file
                ),
            object : ApiCallback {
                // Same null handling as the other anonymous callbacks: a missing value leaves
                // uploadDocumentResult unset.
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let { uploadDocumentResult.setValue(it) }
                }
            }
        )
    }

    fun getUploadDocumentResult(): LiveData<ApiResponse> {
        return uploadDocumentResult
    }

    fun calculateFinance(
        executor: ApiRequestExecutor,
        jsonPost: JsonObject
    ) {
        // Unlike every other call here, this one is built on calculatorBaseUrl rather than
        // baseUrl.
        calculatorResult = MediatorLiveData()
        executor.execute(
            ApiServiceFactory.provideDisbursementApi(
                AppEnvironment.calculatorBaseUrl,
                true
            )
                .calculatorFinance(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let { calculatorResult.setValue(it) }
                }
            }
        )

    }


    fun createDisbursement2(executor: ApiRequestExecutor, jsonPost: JsonObject) {
        createDisbursementResult = MediatorLiveData()
        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .createDisbursement(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let {
                        createDisbursementResult.setValue(
                            it
                        )
                        // Logging sits inside let, so it only happens for a non-null response;
                        // jsonPost["facility_id"] is the Gson element, printed as its JSON text or
                        // as null when the key is absent.
                        MyApplication.getInstance()
                            .logResponseEvents(
                                it, listOf(
                                    Properties.Value("facility_id: " + jsonPost["facility_id"])
                                ),
                                Feature.LOAN_REQUESTS, "Post loan request"
                            )
                    }
                }
            }
        )
    }

    fun deleteDocument2(
        executor: ApiRequestExecutor,
        jsonPost: JsonObject
    ) {

        // Stores the delete response without logging it.
        deleteDocumentResult = MediatorLiveData()
        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .deleteDocument(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let { deleteDocumentResult.setValue(it) }
                }
            }
        )
    }

    /**
     * Like every getter here, returns the instance set by the latest calculateFinance call, or the
     * holder created at construction before any call.
     */
    fun getCalculatorResult(): LiveData<ApiResponse> {
        return calculatorResult
    }

    fun getCreateDisbursementResult(): LiveData<ApiResponse> {
        return createDisbursementResult
    }

    fun getDeleteDocumentResult(): LiveData<ApiResponse> {
        return deleteDocumentResult
    }

    /**
     * Requests details with the language code; the response is logged under the loan request id,
     * which shows as null when none is given.
     */
    fun fetchRequestDetails(executor: ApiRequestExecutor, loanRequestId: String?) {

        requestDetailsResult = MediatorLiveData()

        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .getFacilityDetail(loanRequestId, MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let {
                        requestDetailsResult.setValue(
                            it
                        )
                        MyApplication.getInstance().logResponseEvents(
                            it, listOf(
                                Properties.Value("Loan request UUID: " + loanRequestId)
                            ),
                            Feature.LOAN_REQUESTS, "Get request details using UUID"
                        )
                    }
                }
            }
        )
    }

    fun getRequestDetailsResult(): LiveData<ApiResponse> {
        return requestDetailsResult
    }

    /**
     * Before any fetchLoanRequestList this is the holder created at construction, which has no
     * value yet.
     */
    fun getLoanRequestListResult(): LiveData<ApiResponse> {
        return loanRequestListResult
    }

    /**
     * Fetches one document by loan request id and document UUID; the response goes to
     * validateDocumentResult, read through getValidateDocumentResult, and only the loan request id
     * is logged.
     */
    fun validateDocument(
        executor: ApiRequestExecutor,
        loanRequestId: String?,
        loanRequestDocumentUuid: String?
    ) {
        validateDocumentResult = MediatorLiveData()

        executor.execute(
            ApiServiceFactory.provideDisbursementApi(AppEnvironment.baseUrl, true)
                .getDocument(loanRequestId, loanRequestDocumentUuid, MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    (liveData?.value as ApiResponse?)?.let {
                        validateDocumentResult.setValue(
                            it
                        )
                        MyApplication.getInstance().logResponseEvents(
                            it, listOf(
                                Properties.Value("Loan request ID: " + loanRequestId)
                            ),
                            Feature.LOAN_REQUESTS, "Validate loan request document with UUID"
                        )
                    }
                }
            }
        )

    }
}
