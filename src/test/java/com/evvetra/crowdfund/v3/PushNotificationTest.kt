package com.evvetra.crowdfund.v3

import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message with a title and a body becomes a notification that opens the app at the splash, with its target. */
@RunWith(AndroidJUnit4::class)
class PushNotificationTest {

    @Test
    fun aMessageShowsANotificationThatOpensTheSplashWithItsTarget() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("message_title", "New campaign")
                .addData("message_body", "A campaign is open for funding")
                .addData("to", "CAMPAIGN_DETAIL")
                .addData("parameters", "42")
                .build()
        )

        val manager = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(NotificationManager::class.java)
        val notification: Notification = shadowOf(manager).allNotifications.single()
        assertEquals("New campaign", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, intent.component?.className)
        assertEquals("CAMPAIGN_DETAIL", intent.getStringExtra("FROM_NOTIFICATION"))
        assertEquals("42", intent.getStringExtra("PARAMETER_NOTIFICATION"))
    }
}
