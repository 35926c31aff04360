package com.evvetra.crowdfund

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Starts the app as a phone does, under Robolectric: the Application, then the launcher (the splash), which
 * routes to the first screen. Prints that screen and the texts it shows. Run it with `mvn -B test -Dtest=StartApp`
 * (it is not one of the tests: its name doesn't end in Test).
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @Test
    fun start() {
        ShadowChoreographer.setPaused(true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil { shadowOf(splash).peekNextStartedActivity().also { next = it } != null }
        assertNotNull("the splash opened no screen", next)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("Landed on ${type.name}")
        shownTexts(screen.window.decorView).forEach { println("  $it") }
    }
}
