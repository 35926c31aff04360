/*
 * Logs to Firebase Analytics. The constructor sets a "platform" default on every event, and
 * onSuccess sets the user id and the normalized preference and type properties. The tracking
 * methods log simple events, events with parameters, a fixed conversion event and screen views.
 */
package com.evvetra.analytic

import android.content.Context
import android.os.Bundle
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.google.firebase.analytics.FirebaseAnalytics
import helper.KeyFormatter
import helper.ParamsConverter
import java.util.Locale
import model.AnalyticConfig
import util.BundleHelper

class FirebaseAnalyticsTracker(app: Context) : AnalyticCallback {

    private val analytics = FirebaseAnalytics.getInstance(app)
    private val appContext = app

    init {
        val defaultEventParam = Bundle()
        defaultEventParam.putString("platform", "Android")
        analytics.setDefaultEventParameters(defaultEventParam)
    }

    override fun onSuccess(user: AnalyticConfig) {
        // The value is formatted as a string, so a null userId becomes the text "null".
        analytics.setUserId("${user.userId}")
        analytics.setUserProperty("evvetra_user_id", "${user.userId}")
        user.userPreference?.let {
            analytics.setUserProperty(
                "user_preference",
                KeyFormatter.normalize(it.name.lowercase(Locale.ROOT))
            )
        }
        user.userType?.let {
            analytics.setUserProperty(
                "user_type",
                KeyFormatter.normalize(it.name.lowercase(Locale.ROOT))
            )
        }
    }

    override fun onError(callback: (String) -> Unit) {
        callback.invoke("")
    }

    /**
     * Clears the analytics data kept on the device (user id, user properties), before a new login.
     */
    fun resetAnalyticsData() {
        analytics.resetAnalyticsData()
    }

    fun trackSimpleEvent(event: Event) {
        // The event name is used as it is here, while trackEventWithParams lowercases it.
        analytics.logEvent(event.name, null)
    }

    fun trackEventWithParams(event: Event, params: List<Properties>?) {

        val firebaseParams = HashMap<String, Any?>()
        params?.let {
            ParamsConverter.toMap(it)?.forEach { argument ->
                firebaseParams[argument.key.lowercase(Locale.ROOT)] = argument.value
            }
        }

        val parameters = Bundle()
        BundleHelper.copyToBundle(firebaseParams, parameters)

        analytics.logEvent(event.name.lowercase(Locale.ROOT), parameters)
    }

    fun trackConversionRegistration() {
        val string = "ANDROID_CONVERSION_REGISTER"
        analytics.logEvent(string, null)
    }

    fun trackScreenView(screenName: String, className: String) {
        val screenParams = Bundle()
        screenParams.putString("screen_name", screenName)
        screenParams.putString("screen_class", className)
        // Sends screen_view by hand, with screen_name and screen_class as parameters.
        analytics.logEvent("screen_view", screenParams)
    }
}
