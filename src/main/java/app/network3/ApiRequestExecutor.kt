/*
 * Runs Retrofit calls behind connectivity, minimum-version and maintenance gates, then turns HTTP
 * error responses into app reactions or error models. execute is the entry point: it checks the
 * network and the remote-config SystemInfo, and only when all gates pass does it hand the call to
 * executeRequest. executeRequest enqueues through the enqueue extension, fills one ApiResponse per
 * call and, on both a response and a transport failure, posts it in a fresh MutableLiveData to the
 * ApiCallback. The callback is not reached when a gate or the offline check stops the call, and
 * data stays null for maintenance, 401, failure and unparseable errors.
 */
package app.network3

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.contract.AccountSettings
import app.platform.DeviceInfoProvider
import app.resources4.ResourceIds2
import app.ui.ToastUtils.showToastOnUiThread
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.data.source.remote.ApiErrorResponseModel
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.ErrorMessageModel
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.ErrorUtils
import com.evvetra.crowdfund.v2.util.JsonUtils
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.api.flagfeature.FirebaseRemoteConfigImpl
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo
import org.json.JSONObject
import retrofit2.Call
import app.config.RemoteConfigSource
import app.util5.InputValidator

class ApiRequestExecutor {
    /**
     * Both collaborators are set once in init: remoteConfig supplies the SystemInfo read by
     * execute, and versionChecker is built on the application instance.
     */
    @Suppress("JoinDeclarationAndAssignment")
    private val remoteConfig: RemoteConfigSource
    /**
     * Its bankInfo value is the one execute compares against the configured minimumVersion.
     */
    private val versionChecker: AccountSettings

    init {
        remoteConfig = FirebaseRemoteConfigImpl()
        versionChecker = DeviceInfoProvider(MyApplication.getInstance())
    }

    /**
     * Receives only calls that passed the gates in execute, yet checks connectivity again because
     * the network can drop in between.
     */
    private fun executeRequest(call: Call<Any?>, callback: ApiCallback) {
        // A new LiveData per request, so each callback gets its own holder; its value is set once,
        // from whichever of the two callbacks fires.
        val data = MutableLiveData<ApiResponse?>()
        val myApiResponse = ApiResponse()
        if (ApiUtils.isNetworkAvailable()) {
            // enqueue here is the extension that builds a ResponseCallback from the onSuccess and
            // onFailure blocks below.
            call.enqueue {
                onSuccess = { response ->
                if (response.isSuccessful) {
                    Log.i("herehere", "herere")
                    // The parsed body is stored as is; for successful responses no status-specific
                    // handling runs.
                    myApiResponse.data = response.body()
                } else {
                    // With no error body, the nullable toString gives the text null, and a read
                    // failure gives an empty string; neither can be parsed as a JSON object.
                    val errorBody = try {
                        response.errorBody()?.string().toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    // Gateway maintenance codes 521, 523 and 503 send the user to the maintenance
                    // screen and log the code and message under the IXLAREX analytics type; data
                    // is left null.
                    if (response.code() == 521 || response.code() == 523 || response.code() == 503) {
                        MyApplication.getInstance().openMaintenanceScreen(
                            MyApplication.getInstance().currentActivity
                        )
                        val event = Event.LOG
                        val list: MutableList<Properties> = ArrayList()
                        val analyticType: MutableList<AnalyticType> =
                            ArrayList()
                        analyticType.add(AnalyticType.IXLAREX)
                        MyApplication.getInstance().analyticManager.dispatchEvent(
                            event, list, analyticType, Feature.GLOBAL, "Global",
                            response.code().toString() + " - " + response.message() + " : Maintenance"
                        )
                    } else if (response.code() == 500 || response.code() == 502) {
                        // Shows the server's forgot_password_attempt text when errors carries it;
                        // a missing errors object or a non-JSON body throws into the catch, which
                        // falls back to handleServerError.
                        try {
                            val jsonObject = JSONObject(errorBody)
                            if (jsonObject.getJSONObject("errors").has("forgot_password_attempt")) {
                                ToastUtils.showToast(
                                    jsonObject.getJSONObject("errors")
                                        .get("forgot_password_attempt") as String, true
                                )
                            } else {
                                ErrorUtils.handleServerError()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ErrorUtils.handleServerError()
                        }

                        // Logged for both 500 and 502, whether or not the body parsed.
                        MyApplication.getInstance().analyticManager
                            .dispatchEvent(
                                Event.LOG,
                                emptyList(),
                                listOf(AnalyticType.IXLAREX),
                                Feature.GLOBAL,
                                "Global",
                                response.code().toString() + " - " + response.message() + " : Server Difficulties"
                            )
                    } else if (response.code() == 401) {
                        // A 401 ends the session: the toast, cache flush and logout run before the
                        // login screen opens with route HOME, and data stays null.
                        ToastUtils.showShortToast(
                            MyApplication.getInstance()
                                .getString(ResourceIds2.hb_need_relogin)
                        )
                        MyApplication.getInstance().flushCache()
                        MyApplication.getInstance().logoutUser()
                        val currentActivity = MyApplication.getInstance().currentActivity
                        if (currentActivity != null) {
                            LoginActivity.openWithRoute(
                                currentActivity,
                                LoginActivity.BackRoute.HOME
                            )
                        }
                    } else if (response.code() == 400 && JSONObject(errorBody).has("errors")
                        && JSONObject(errorBody).getJSONObject("errors")
                            .has("otp_attempt")
                    ) {
                        // A 400 carrying errors.otp_attempt becomes an ApiErrorResponseModel
                        // flagged as an error, with the status code and that message as its alert.
                        val errorResponse = ApiErrorResponseModel()
                        errorResponse.setIsError(true)
                        errorResponse.getAlerts().setCode(response.code())
                        errorResponse.getAlerts()
                            .setMessage(
                                JSONObject(errorBody).getJSONObject("errors")
                                    .getString("otp_attempt")
                            )
                        myApiResponse.data = errorResponse
                    } else if (response.code() == 422 && InputValidator.parseJson(
                            errorBody
                        ).has("errors") && (InputValidator
                            .parseJson(errorBody)
                            .getJSONObject("errors")
                            .has("latest_waiting_otp")
                                || InputValidator.parseJson(errorBody)
                            .getJSONObject("errors")
                            .has("otp_expired"))
                    ) {
                        // Same shape for 422 OTP errors; when both keys are present,
                        // latest_waiting_otp wins because it is checked first.
                        val apiErrorResponseModel = ApiErrorResponseModel()
                        apiErrorResponseModel.setIsError(true)
                        apiErrorResponseModel.getAlerts().setCode(response.code())
                        val errorBodyJSON = JSONObject(errorBody)
                        if (errorBodyJSON.has("errors")) {
                            val errors = errorBodyJSON.getJSONObject("errors")
                            if (errors.has("latest_waiting_otp")) {
                                apiErrorResponseModel.getAlerts().setMessage(
                                    errors.getString("latest_waiting_otp")
                                )
                            } else if (errors.has("otp_expired")) {
                                apiErrorResponseModel.getAlerts().setMessage(
                                    errors.getString("otp_expired")
                                )
                            }
                        }
                        myApiResponse.data = apiErrorResponseModel
                    } else {
                        // Any other code is read as a BaseResponseModel. For
                        // {"code":400,"errors":{"email":["taken"]}}, errors becomes a map of email
                        // to [taken]; for {"code":400,"errors":{"message":"bad"}}, errorObj
                        // carries bad instead.
                        try {
                            val errorBodyJson = JSONObject(errorBody)
                            val madModel = BaseResponseModel<Any>()
                            // code is required: getInt throws when it is missing, and the catch
                            // leaves data null.
                            madModel.code = errorBodyJson.getInt("code")
                            if (errorBodyJson.has("message")) {
                                madModel.message = errorBodyJson.getString("message")
                            }
                            if (errorBodyJson.has("errors")) {
                                val errorsJSON = errorBodyJson.getJSONObject("errors")
                                if (!errorBodyJson.getJSONObject("errors").has("message")) {
                                    val errorsMap = JsonUtils.toMap(errorsJSON) as Map<String, List<String>>
                                    madModel.errors = errorsMap
                                } else {
                                    val errorMessage = errorBodyJson
                                        .getJSONObject("errors")
                                        .getString("message")
                                    madModel.errorObj = ErrorMessageModel(errorMessage)
                                }
                            }
                            if (errorBodyJson.has("data")) {
                                // data is copied as the raw JSON value, not converted.
                                madModel.data = errorBodyJson["data"]
                            }
                            myApiResponse.data = madModel
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Runs for every unsuccessful response, whichever branch handled it, sending
                    // the raw error body under the CLEVERTAP analytics type.
                    MyApplication.getInstance().analyticManager.trackEventWithProperties(
                        Event.LOG,
                        listOf<Properties>(Properties.Value(errorBody)),
                        listOf(AnalyticType.CLEVERTAP)
                    )
                }
                data.value = myApiResponse
                callback.onResponse(data)
            }
                // A transport failure delivers the ApiResponse with data still null, after logging
                // the exception message or an empty string.
                onFailure = { e -> MyApplication.getInstance().analyticManager.trackEventWithProperties(
                    Event.LOG,
                    listOf<Properties>(Properties.Value(e?.message ?: "")),
                    listOf(AnalyticType.CLEVERTAP)
                )

                data.value = myApiResponse
                callback.onResponse(data)
            }
            }
        } else {
            // Offline at this point means a toast only; the callback is never invoked.
            ToastUtils.showShortToast(
                MyApplication.getInstance().currentActivity.getString(ResourceIds2.hb_no_internet)
            )
        }
    }

    /**
     * Public entry point; the call is typed Call<*> so that any service method fits.
     */
    fun execute(call: Call<*>, callback: ApiCallback) {
        if (ApiUtils.isNetworkAvailable()) {
            // Version and maintenance gates apply only when a minimum version is configured
            val version = remoteConfig.systemInfo
            // A minimum-version gate: when bankInfo compares below minimumVersion, the
            // minimum-version screen opens instead of the request, and the callback is not called.
            if (version?.minimumVersion != null && versionChecker.bankInfo.compareTo(
                    version.minimumVersion!!
                ) < 0
            ) {
                val currentActivity = MyApplication.getInstance().currentActivity
                if (currentActivity != null) {
                    MyApplication.getInstance().openMinimumVersionScreen(currentActivity)
                }
            } else if (version?.minimumVersion != null && version.systemStatus === SystemInfo.SystemStatus.UNDER_MAINTENANCE) {
                // Under maintenance the request is dropped and the maintenance screen opens if a
                // current activity exists; the callback is not called.
                if (MyApplication.getInstance().currentActivity != null) {
                    MyApplication.getInstance()
                        .openMaintenanceScreen(MyApplication.getInstance().currentActivity)
                }
            } else {
                // Erasure means this cast cannot fail at runtime; executeRequest treats the body
                // as Any? anyway.
                @Suppress("UNCHECKED_CAST")
                executeRequest(call as Call<Any?>, callback)
            }
        } else {
            // Offline: a toast is shown only when a current activity exists to resolve the string,
            // and the callback is not called.
            val application = MyApplication.getInstance()
            val currentActivity = application.currentActivity
            if (currentActivity != null) {
                val message = currentActivity.getString(ResourceIds2.hb_no_internet)
                showToastOnUiThread(
                    message
                )
            }
        }
    }
}
