/*
 * Opens the lender notification subscription settings screen by class name and passes no extras.
 */
package navigation

import android.app.Activity
import app.ui.util.openPageByName

class NotificationSubscriptionNavigator {
    fun openNotificationSubscription(activity: Activity) =
        activity.openPageByName("com.evvetra.lender.ui.notificationsubscription.NotificationSubscriptionActivity")

    companion object
}
