package app.ixlarex

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.startApp
import com.evvetra.crowdfund.v3.MyFirebaseMessagingService
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Self-logging: a start with it off posts no logs; a push titled IxlaRex switches it on, the app logs entries in its
 * log table, and once they reach the remote `self_logging_limit` the app's start (the splash) posts them to the log
 * server's `logs` path.
 */
@RunWith(AndroidJUnit4::class)
class SelfLoggingUploadTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun loggedEntriesReachingTheLimitAreSentAtTheStart() {
        LocalServer.answer("/logs", "[]")
        startApp()
        assertNull("a start with self-logging off sent logs", LocalServer.request("/logs", 3))

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.example").addData("title", "IxlaRex").build())
        val app = MyApplication.getInstance()
        val limit = FirebaseRemoteConfig.getInstance().getLong("self_logging_limit").toInt()
        val messages = listOf("503 - Service Unavailable : Maintenance", "500 - Internal Server Error : Server Difficulties")
        repeat(limit) {
            app.analyticManager.dispatchEvent(Event.LOG, emptyList(), listOf(AnalyticType.IXLAREX), Feature.GLOBAL, "Global", messages[it % 2])
        }
        val logs = IxlaRexUploader().logDBDao
        idleUntil { logs.getAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().size == limit }

        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val sent = LocalServer.request("/logs", 20)

        assertNotNull("the start sent no logs", sent)
        val body = sent!!.body.readUtf8()
        assertTrue(body, body.contains("Maintenance") && body.contains("Server Difficulties"))
    }
}
