/*
 * Sends events to Facebook App Events. One params map lives as long as the instance: onSuccess
 * fills it with user fields and a login time, and each trackEvent adds its own parameters. The
 * whole accumulated map is sent with every event, so parameters from earlier events carry over
 * into later ones.
 */
package com.evvetra.analytic

import android.content.Context
import android.os.Bundle
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.facebook.appevents.AppEventsLogger
import helper.KeyFormatter
import helper.ParamsConverter
import java.text.SimpleDateFormat
import java.util.Locale
import model.AnalyticConfig
import util.BundleHelper

class FacebookAnalytics(app: Context): AnalyticCallback {

    private val appContext = app
    /**
     * Never cleared, so values written here persist between calls.
     */
    private val params = HashMap<String, Any?>()
    private var logger: AppEventsLogger? = AppEventsLogger.newLogger(app)

    override fun onSuccess(userProperty: AnalyticConfig) {
        userProperty.userId?.let { userId ->
            params["User Id"] = userId
        }
        params["User Type"] = userProperty.userType?.name.orEmpty()
        // Records the time onSuccess ran, formatted with the default locale, not the time of any
        // event.
        params["Time"] = SimpleDateFormat("dd-MM-yyyy HH:mm").format(System.currentTimeMillis())
        params["User preference"] = userProperty.userPreference?.name.orEmpty()
    }

    override fun onError(callback: (String) -> Unit) {
        callback.invoke("")
    }

    fun trackEvent(
        event: Event,
        params: List<Properties>?
    ) {
        params?.let {
            ParamsConverter.toMap(it)?.forEach { argument ->
                this.params[KeyFormatter.normalize(argument.key.lowercase(
                    Locale.ROOT))] = argument.value
            }
        }

        val facebookParams = Bundle()
        // Copies the whole shared map, including user fields and earlier events' parameters.
        BundleHelper.copyToBundle(this.params, facebookParams)

        logger?.logEvent(
            event.name.lowercase(Locale.ROOT),
            facebookParams
        )
    }

}
