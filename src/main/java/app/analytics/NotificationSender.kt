/*
 * Posts a system notification for incoming events and routes a tap either to this package's store
 * listing or into the splash screen with extras. Both public entry points only choose a channel id
 * and build the tap intent. They then hand off to showNotification, which builds the notification,
 * wraps the intent in a PendingIntent and posts it. Every notification uses id 1, so each new one
 * replaces the one still shown.
 */
package app.analytics

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.resources4.DrawableRes
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity

class NotificationSender(private val mCtx: Context) : EventLogger {

    override fun logEvent(title: String, body: String) {
        val packageName = mCtx.packageName
        var intent: Intent
        try {
            // Opens this package's listing through the market URI scheme.
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        } catch (e: ActivityNotFoundException) {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        }

        showNotification(title, body, "fcm_evvetra_id", intent)
    }

    override fun logEventWithDetails(
        title: String,
        body: String,
        notificationType: String?,
        parameter: String?
    ) {
        // The FROM_NOTIFICATION extra is set on every launch from here; when no type is given, its
        // value is the key name itself.
        val intent = Intent(mCtx, SplashScreenActivity::class.java)

        if (notificationType != null) {
            intent.putExtra("FROM_NOTIFICATION", notificationType)
        } else {
            intent.putExtra("FROM_NOTIFICATION", "FROM_NOTIFICATION")
        }

        if (parameter != null) {
            intent.putExtra("PARAMETER_NOTIFICATION", parameter)
        }

        showNotification(title, body, "ct_evvetra_id", intent)
    }

    private fun showNotification(title: String, eventBody: String, channelId: String, intent: Intent) {
        val builder = NotificationCompat.Builder(mCtx, channelId)
            .setSmallIcon(DrawableRes.notificationIcon)
            .setContentTitle(title)
            .setContentText(eventBody)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(eventBody)
            )
            .setAutoCancel(true)
        builder.build().flags = builder.build().flags or Notification.FLAG_AUTO_CANCEL
        builder.setColor(3776215)
        val pendingIntent: PendingIntent
        // From Android 12 (API 31, S) on, a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there and older versions get only FLAG_UPDATE_CURRENT. Request
        // code 0 and FLAG_UPDATE_CURRENT make a later notification overwrite the extras of an
        // earlier matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =
                PendingIntent.getActivity(
                    mCtx,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
        } else {
            pendingIntent = PendingIntent.getActivity(
                mCtx,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        builder.setContentIntent(pendingIntent)
        val manager = mCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(1, builder.build())
    }
}
