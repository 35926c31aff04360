/*
 * Loads, edits and uploads identity data for the screen through ConnectionManager, and publishes
 * each response into its own LiveData. Each request method replaces its LiveData with a fresh
 * instance before the call, so observers must read the property again after calling it, and
 * callbacks look the property up when they run. Most methods set apiClient.baseUrl before building
 * the service because the client is shared between them. Error text from the identity load goes to
 * errorMessage, wrapped for a single use.
 */
package app.tormerio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.AppEnvironment
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.resources4.ResourceIds2
import app.ui2.SingleUseHolder
import app.util4.toFormDataPart
import app.util4.toRequestBody
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoRelationshipResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import java.io.File

class BoIdentityViewModel : ViewModel() {

    private val apiClient = ApiServiceProvider()

    var ocrResult: MutableLiveData<ApiResult?>? = null
        private set
    var updateResult: MutableLiveData<ApiResult?>? = null
        private set
    var uploadResult: MutableLiveData<ApiResult?>? = null
        private set
    var boIdentityResult: MutableLiveData<ApiResult?>? = null
        private set
    var profileResult: MutableLiveData<ApiResult?>? = null
        private set
    var relationshipResult: MutableLiveData<BoRelationshipResponseModel?>? = null
        private set
    var documentTypes: MutableLiveData<List<Pair<String, Int>>>? = null
        private set
    var errorMessage: MutableLiveData<SingleUseHolder<String>>? = MutableLiveData()
        private set

    /**
     * Unwraps the ApiResult from the callback LiveData and routes it by body type: a String goes
     * to errorMessage and an identity response to boIdentityResult, while a missing result returns
     * with no change.
     */
    private fun handleBoIdentityResult(liveData: LiveData<*>?) {
        val result = liveData?.value as? ApiResult ?: return
        // A String body carries an error message
        when (result.body) {
            is String ->
                errorMessage?.value = SingleUseHolder(result.body as String)
            is BoIdentityResponseModel ->
                boIdentityResult?.value = result
            else ->
                boIdentityResult = null
        }
    }

    fun loadBoIdentity(connectionManager: ConnectionManager) {
        boIdentityResult = MutableLiveData()
        apiClient.baseUrl = AppEnvironment.getBaseUrl()
        val userId = MyApplication.instance.buildUserProfile().id
        // Without a user id no call is built, and null is passed to execute.
        val call = if (userId != null) {
            apiClient.createApiService(true).getBoIdentity(userId.toInt())
        } else {
            null
        }
        connectionManager.execute(call) {
            handleBoIdentityResult(it)
        }
    }

    fun loadRelationship(connectionManager: ConnectionManager) {
        relationshipResult = MutableLiveData()
        apiClient.baseUrl = AppEnvironment.getBaseUrl()
        connectionManager.execute(
            apiClient.createApiService(true).getRelationship(MyApplication.getLanguageCode())
        ) {
            relationshipResult?.value = (it?.value as ApiResult?)?.body as BoRelationshipResponseModel?
        }
    }

    fun loadDocumentTypes(connectionManager: ConnectionManager) {
        documentTypes = MutableLiveData()
        val types = mutableListOf<Pair<String, Int>>()
        // Fills the list locally with code and string resource pairs, and makes no request.
        types.add(Pair("SIUP", ResourceIds2.siup_label))
        types.add(Pair("NIB", ResourceIds2.nib_label))
        types.add(Pair("TDP", ResourceIds2.tdp_label))
        documentTypes?.value = types
    }

    fun loadProfile(connectionManager: ConnectionManager) {
        profileResult = MutableLiveData()
        // Points the shared client at the alternate base URL, and every other request method sets
        // the base URL again before building its service, so this does not carry over.
        apiClient.baseUrl = AppEnvironment.getAltBaseUrl()
        connectionManager.execute(
            apiClient.createApiService(true).GetUserProfile()
        ) {
            (it?.value as ApiResult?)?.let { profileResult?.value = it }
        }
    }

    fun uploadOcr(connectionManager: ConnectionManager, file: File) {
        ocrResult = MutableLiveData()
        apiClient.baseUrl = AppEnvironment.getBaseUrl()
        // Sends the file as the multipart part named image with the PNG type.
        val imagePart = file.toFormDataPart("image", "image/png")
        connectionManager.execute(
            apiClient.createApiService(true).Ocr(imagePart)
        ) {
            ocrResult!!.value = (it?.value as ApiResult?)
        }
    }

    fun updateBoIdentity(
        connectionManager: ConnectionManager,
        requestModel: BoIdentityRequestModel
    ) {
        updateResult = MutableLiveData()
        apiClient.baseUrl = AppEnvironment.getBaseUrl()
        // Takes the user id from the current profile, and leaves it null when the profile has no
        // id.
        requestModel.userId = MyApplication.instance.buildUserProfile().id?.toInt()

        // Strip the leading "0", "62" or "+62" prefix from the phone numbers
        requestModel.phoneNumber =
            requestModel.phoneNumber?.removePrefix("0")?.removePrefix("62")?.removePrefix("+62")

        // The alternate number gets the same prefix stripping, so "08123" loses its "0" and
        // becomes "8123".
        requestModel.phoneNumbeAlt =
            requestModel.phoneNumbeAlt?.removePrefix("0")?.removePrefix("62")?.removePrefix("+62")

        requestModel.officePhoneNumber = requestModel.officePhoneNumber
            ?.removePrefix("0")?.removePrefix("62")?.removePrefix("+62")

        connectionManager.execute(
            apiClient.createApiService(true).updateBoIdentity(requestModel)
        ) {
            updateResult!!.value = (it?.value as ApiResult?)
        }
    }

    fun uploadBoDocument(
        connectionManager: ConnectionManager,
        file: File,
        type: BoDocumentType
    ) {
        uploadResult = MutableLiveData()
        apiClient.baseUrl = AppEnvironment.getBaseUrl()
        val upload = file.toFormDataPart("file_image", "image/png")
        // The document type's value travels as a plain text part beside the PNG file part named
        // file_image.
        val documentType = type.value.toRequestBody("text/plain")

        connectionManager.execute(
            apiClient.createApiService(true).uploadBoDocument(upload, documentType)
        ) {
            uploadResult!!.value = (it?.value as ApiResult?)
        }
    }
}
