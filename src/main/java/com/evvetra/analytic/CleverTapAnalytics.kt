/*
 * Wraps the CleverTap SDK. The constructor sets credentials, takes the default instance and
 * registers lifecycle callbacks. The user, event and push-token methods forward to that instance,
 * and every call goes through the nullable reference, so a null instance makes them do nothing.
 * registerReferralIcon polls product config: each activation either reports the referralShareIcon
 * flag or schedules another fetch 3 seconds later, and referralCount, shared across those retries,
 * limits them.
 */
package com.evvetra.analytic

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.RemoteMessage
import helper.KeyFormatter
import helper.ParamsConverter
import java.util.Locale
import model.AnalyticConfig
import com.clevertap.android.sdk.product_config.CTProductConfigListener
class CleverTapAnalytics(app: Context) : AnalyticCallback {

    private var cleverTapApi: CleverTapAPI?
    private val appContext = app
    /**
     * Counts delayed retries in registerReferralIcon. Nothing here resets it, so a later
     * registration starts from the count already reached.
     */
    var referralCount = 0

    init {
        CleverTapAPI.changeCredentials("YOUR_CLEVERTAP_ACCOUNT_ID", "YOUR_CLEVERTAP_TOKEN")
        cleverTapApi = CleverTapAPI.getDefaultInstance(app)
        // The context must be an Application; any other Context makes this cast throw.
        com.clevertap.android.sdk.ActivityLifecycleCallback.register(app as Application)
        // Notification channels exist only from Android O (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CleverTapAPI.createNotificationChannel(app, "ct_evvetra_id", "Clevertap Fundwell", "https://www.fundwell.example", 5, false)
        }
    }

    override fun onSuccess(user: AnalyticConfig) {
        val userProperties = HashMap<String, Any>()
        // A null userId leaves the profile empty, and it is still pushed.
        user.userId?.let { userProperties["Identity"] = it }
        cleverTapApi?.pushProfile(userProperties)
    }

    /**
     * Hands the CleverTap ID to the callback, or an empty string if the call throws.
     */
    override fun onError(callback: (String) -> Unit) {
        try {
            cleverTapApi?.getCleverTapID { invokeCallback ->
                callback.invoke(invokeCallback)
            }
        } catch (e: Exception) {
            callback.invoke("")
        }
    }

    fun registerReferralIcon(
        referralIcon : (Boolean) -> Unit
    ) {
        cleverTapApi?.productConfig()?.reset()
        cleverTapApi?.setCTProductConfigListener(object : CTProductConfigListener {
            override fun onActivated() {
                val referralShareIcon = cleverTapApi?.productConfig()?.getBoolean("referralShareIcon")

                // Example: the flag stays false, so activations at counts 0 through 4 each
                // schedule a retry and raise the count. At count 5 the flag is read again and
                // passed to referralIcon even if it is false, and polling stops.
                if (referralShareIcon == true || referralCount == 5) {
                    val showReferralShareIcon = cleverTapApi?.productConfig()?.getBoolean("referralShareIcon")
                    showReferralShareIcon?.let { referralIcon(it) }
                } else {
                    // Delay for 3 seconds before fetching and activating the config
                    val handler = Handler(Looper.getMainLooper())
                    // Runs on the main thread; the count rises only once the delayed block runs.
                    handler.postDelayed({
                        fetchAndActivateConfig()
                        referralCount++
                    }, 3000)
                }
            }

            override fun onFetched() {}

            override fun onInit() {}
        })
        fetchAndActivateConfig()
    }

    private fun fetchAndActivateConfig() {
        cleverTapApi?.productConfig()?.fetch()
        cleverTapApi?.productConfig()?.activate()
    }

    /**
     * "Platform" is set first, so a parameter whose normalized key equals it replaces it.
     */
    fun trackEvent(event: Event, params: List<Properties>?) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["Platform"] = "android"
        params?.let {
            ParamsConverter.toMap(it)?.forEach { argument ->
                eventProperties[KeyFormatter.normalize(argument.key.lowercase(Locale.ROOT))] = argument.value
            }
        }

        cleverTapApi?.pushEvent(
            KeyFormatter.normalize(event.name.lowercase(Locale.ROOT)),
            eventProperties
        )
    }

    /**
     * Uses onUserLogin, not the pushProfile call that onSuccess makes. Email is always set, and
     * Identity only when userId is present.
     */
    fun pushProfile(email: String, userId: Int?) {
        val profile = HashMap<String, Any>()
        userId?.let{
            profile["Identity"] = it
        }
        profile["Email"] = email
        cleverTapApi?.onUserLogin(profile)
    }

    fun handleFcmMessage(message: RemoteMessage) {
        com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler().createNotification(appContext, message)
    }

    fun pushFcmToken(token: String) {
        // true registers the token with CleverTap; removeFcmToken passes false to unregister it.
        cleverTapApi?.pushFcmRegistrationId(token, true)
    }

    fun removeFcmToken(token: String) {
        cleverTapApi?.pushFcmRegistrationId(token, false)
    }

    companion object
}
