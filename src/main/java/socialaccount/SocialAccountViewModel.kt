package socialaccount

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network3.ApiCallback
import app.network3.ApiRequestExecutor
import app.network3.ApiResponse
import app.network3.ApiServiceFactory
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.api.UserApi
import com.google.gson.JsonObject
import config.AppEnvironment

/**
 * Checks a Google or Facebook account's e-mail against the registration field validation
 * (users/field-validation) before the register form opens. Each check replaces
 * socialAccountResult, so observe it after calling saveSocialAccount.
 */
class SocialAccountViewModel : ViewModel() {
    var socialAccountResult: MediatorLiveData<ApiResponse>? = null
        private set

    fun saveSocialAccount(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        val result = MediatorLiveData<ApiResponse>()
        socialAccountResult = result
        val service: UserApi = ApiServiceFactory.provideUserApi(
            AppEnvironment.apiBaseUrl, false
        )
        apiManager.execute(
            service.validateUserRegister(jsonPost, MyApplication.getLanguageCode()),
            object : ApiCallback {
                override fun onResponse(liveData: MutableLiveData<*>?) {
                    val apiResponse = liveData?.getValue() as ApiResponse?
                    if (apiResponse != null) {
                        result.setValue(apiResponse)
                    }
                }
            })
    }
}
