package app.ui

import app.analytics.NotificationSender
import com.evvetra.crowdfund.MyApplication

/**
 * Static entry for the screens' timing events ("Portfolio End" with the time it finished): the
 * app's EventLogger, NotificationSender, posts each one as a notification.
 */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(name: String, value: String) {
        NotificationSender(MyApplication.getInstance()).logEvent(name, value)
    }
}
