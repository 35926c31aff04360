/*
 * Wraps the user-account endpoints of a UserApi service in a ViewModel, with one MediatorLiveData
 * slot per request that the UI reads through a getter. Every request method gets a service from
 * ApiServiceFactory, replaces its slot with a fresh MediatorLiveData, and passes the call to the
 * given ApiRequestExecutor. The callback copies any non-null ApiResponse into that slot. Because
 * each call swaps the slot, a screen must call the request method first and then get and observe
 * the LiveData from its getter; an observer kept from an earlier call sees nothing new.
 * loadIdentity also saves the returned identity number, and loadProfile sends the response to the
 * application's event logging.
 */
package user

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.AppEnvironment
import app.crypto.AesStringCipher
import app.di.factory3.SecurePreferencesKeystoreImpl
import app.di.factory3.UserIdentityStore
import app.identity.UserIdentity2
import app.network3.ApiCallback
import app.network3.ApiRequestExecutor
import app.network3.ApiResponse
import app.network3.ApiServiceFactory
import app.storage.UserIdentityStorage
import com.evvetra.analytic.Feature
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.api.UserApi
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.user.UserIdentityResponseModel
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserViewModel : ViewModel() {
    /**
     * Each slot is reassigned by its request method rather than cleared, so a new request never
     * shows the previous result, but any reference taken before the call no longer gets updates.
     */
    private var identity = MediatorLiveData<ApiResponse>()
    private var profile = MediatorLiveData<ApiResponse>()
    private var profileUpdate = MediatorLiveData<ApiResponse>()
    private var biometric = MediatorLiveData<ApiResponse>()
    private var forgotPassword = MediatorLiveData<ApiResponse>()
    private var passwordChange = MediatorLiveData<ApiResponse>()
    private var userDetailUpdate = MediatorLiveData<ApiResponse>()
    private var phoneChange = MediatorLiveData<ApiResponse>()
    private var userInfo = MediatorLiveData<ApiResponse>()
    private var userSettings = MediatorLiveData<ApiResponse>()
    private var emailVerification = MediatorLiveData<ApiResponse>()
    private var userUpdate = MediatorLiveData<ApiResponse>()
    private var documentUpload = MediatorLiveData<ApiResponse>()
    private var emailChange = MediatorLiveData<ApiResponse>()
    private var ocr = MediatorLiveData<ApiResponse>()

    fun loadIdentity(apiManager: ApiRequestExecutor) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        // Replaced before the call, so getIdentity returns an empty LiveData until this response
        // arrives; observe the instance fetched after calling this method.
        identity = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.getUserIdentity(),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    // The executor reports through a MutableLiveData; a null holder or null value
                    // leaves the slot empty, so observers get no update at all for that request.
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        // Published before anything is saved, so observers see every non-null
                        // response, including failures.
                        identity.setValue(apiResponse)
                        val identityStorage: UserIdentityStorage
                        // API 23 (M) and above use SecurePreferencesKeystoreImpl; older devices
                        // use UserIdentityStore with an AesStringCipher. Both are reached through
                        // UserIdentityStorage, so the save below is the same on either path.
                        identityStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            SecurePreferencesKeystoreImpl(MyApplication.getInstance())
                        } else {
                            UserIdentityStore(
                                MyApplication.getInstance(),
                                AesStringCipher()
                            )
                        }
                        // Saves only when the body is a BaseResponseModel whose code is exactly
                        // 200. For example, a body with code 401 or a null code still reaches
                        // observers through the slot, but nothing is stored.
                        if ((apiResponse.data is BaseResponseModel<*>) && (apiResponse.data as BaseResponseModel<*>).code != null && (apiResponse.data as BaseResponseModel<*>).code == 200) {
                            // This local shadows the identity LiveData field; inside this block,
                            // identity means the UserIdentity2 being saved, not the slot.
                            val identity = UserIdentity2()
                            // If the payload or its details is null, the safe calls yield null and
                            // a UserIdentity2 with a null identityNumber is still stored.
                            identity.identityNumber =
                                ((apiResponse.data as BaseResponseModel<*>).data as UserIdentityResponseModel?)?.details?.identity_number
                            identityStorage.setUserIdentity(identity)
                        }
                    }
                }
            })
    }

    /**
     * Returns the instance set by the latest loadIdentity call, or the initial empty one if
     * loadIdentity was never called.
     */
    fun getIdentity(): LiveData<ApiResponse> = identity

    fun loadProfile(apiManager: ApiRequestExecutor) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        profile = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.getUserProfile(),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        profile.setValue(apiResponse)
                        // Logged after the slot is updated, with an empty extra list, under
                        // Feature.PROFILE and the label "Retrieve profile". This and loadIdentity
                        // are the only requests here that do more than publish the response.
                        MyApplication.getInstance().logResponseEvents(
                            apiResponse,
                            emptyList(),
                            Feature.PROFILE,
                            "Retrieve profile"
                        )
                    }
                }
            })
    }

    fun getProfile(): LiveData<ApiResponse> = profile

    fun getProfileUpdate(): LiveData<ApiResponse> = profileUpdate

    fun getEmailVerification(): LiveData<ApiResponse> = emailVerification

    /**
     * Unlike the other requests, this service is built on AppEnvironment.getOcrBaseUrl() rather
     * than apiBaseUrl. The image part is passed to ocr unchanged.
     */
    fun uploadOcr(apiManager: ApiRequestExecutor, imagePhoto: MultipartBody.Part) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.getOcrBaseUrl(), true
        )
        ocr = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.ocr(imagePhoto),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        // setValue is the LiveData setter meant for the main thread, so this
                        // depends on the executor calling onResponse there.
                        ocr.setValue(apiResponse)
                    }
                }
            })
    }

    fun getOcr(): LiveData<ApiResponse> = ocr

    /**
     * Sends the JSON body to registerBiometric; the result is read through getBiometric.
     */
    fun registerBiometric2(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        biometric = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.registerBiometric(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        biometric.setValue(apiResponse)
                    }
                }
            })
    }

    /**
     * This slot is named userInfo, but the call made is requestOtpPhoneNumber with the current
     * language code; results are read through getUserInfo.
     */
    fun loadUserInfo(apiManager: ApiRequestExecutor) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        userInfo = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.requestOtpPhoneNumber(MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        userInfo.setValue(apiResponse)
                    }
                }
            })
    }

    fun getUserInfo(): LiveData<ApiResponse> = userInfo

    /**
     * Calls resendVerificationEmail with the current language code and publishes into the slot
     * returned by getUserSettings.
     */
    fun loadUserSettings(apiManager: ApiRequestExecutor) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        userSettings = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.resendVerificationEmail(MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        userSettings.setValue(apiResponse)
                    }
                }
            })
    }

    /**
     * jsonPost may be null and is passed to updateUser as it is; the result is read through
     * getUserUpdate.
     */
    fun updateUser2(apiManager: ApiRequestExecutor, jsonPost: JsonObject?) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        userUpdate = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.updateUser(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        userUpdate.setValue(apiResponse)
                    }
                }
            })
    }

    fun getUserUpdate(): LiveData<ApiResponse> = userUpdate

    fun uploadDocument(
        apiManager: ApiRequestExecutor,
        documentType: RequestBody,
        documentFile: MultipartBody.Part
    ) {
        // The base URL is read into a local first, but it is the same apiBaseUrl the other
        // requests use.
        val apiBaseUrl: String = AppEnvironment.apiBaseUrl
        val service: UserApi =
            ApiServiceFactory.provideUserApi(apiBaseUrl, true)
        // The document type and file part go to uploadUser; observe getDocumentUpload after this
        // call.
        documentUpload = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.uploadUser(documentType, documentFile),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        documentUpload.setValue(apiResponse)
                    }
                }
            })
    }

    fun getDocumentUpload(): LiveData<ApiResponse> = documentUpload

    /**
     * Calls validateOtpPhoneNumber with the nullable JSON body and the language code; the outcome
     * is read through getUserDetailUpdate.
     */
    fun changeUserDetail(apiManager: ApiRequestExecutor, jsonPost: JsonObject?) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        userDetailUpdate = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.validateOtpPhoneNumber(jsonPost, MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        userDetailUpdate.setValue(apiResponse)
                    }
                }
            })
    }

    fun getUserDetailUpdate(): LiveData<ApiResponse> = userDetailUpdate

    /**
     * Passes false as the second argument of provideUserApi, as forgotPassword does; every other
     * request here passes true.
     */
    fun updateProfile(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, false
        )
        profileUpdate = MediatorLiveData<ApiResponse>()
        // The call made is validateUserRegister with the language code, and its result goes to the
        // slot behind getProfileUpdate.
        apiManager.execute(
            service.validateUserRegister(jsonPost, MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        profileUpdate.setValue(apiResponse)
                    }
                }
            })
    }

    /**
     * Submits the JSON body to verificationEmailToken; observe getEmailVerification after calling
     * this.
     */
    fun verifyEmail(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        emailVerification = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.verificationEmailToken(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        emailVerification.setValue(apiResponse)
                    }
                }
            })
    }

    /**
     * Sends the JSON body to changePhoneNumber; the response is read through getPhoneChange.
     */
    fun changePhoneNumber2(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, true
        )
        phoneChange = MediatorLiveData<ApiResponse>()
        apiManager.execute(
            service.changePhoneNumber(jsonPost),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        phoneChange.setValue(apiResponse)
                    }
                }
            })
    }

    fun getPhoneChange(): LiveData<ApiResponse> = phoneChange

    fun forgotPassword(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        // Here the slot is replaced before the service is built, the reverse of the other methods.
        // Both steps finish before execute is called, so the order does not change the result.
        forgotPassword = MediatorLiveData<ApiResponse>()
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, false
        );
        // Sends the JSON body with the current language code to forgotPassword; the result is read
        // through getForgotPassword.
        apiManager.execute(
            service.forgotPassword(jsonPost, MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        forgotPassword.setValue(apiResponse)
                    }
                }
            })
    }

    fun getForgotPassword(): LiveData<ApiResponse> = forgotPassword

    /**
     * Like every getter here, these return the slot as it was last assigned, so call
     * registerBiometric2 or loadUserSettings before fetching them.
     */
    fun getBiometric(): LiveData<ApiResponse> = biometric

    fun getUserSettings(): LiveData<ApiResponse> = userSettings
}
