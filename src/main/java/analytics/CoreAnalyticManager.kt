package analytics

import android.content.Context
import android.os.Bundle

/**
 * What the base screens report to analytics: each shown screen, and the extras of an intent that
 * reaches an open screen (a push notification payload).
 */
interface CoreAnalyticManager {
    fun trackScreen(screenName: String, className: String)

    fun handlePushNotification(context: Context, payload: Bundle?)
}
