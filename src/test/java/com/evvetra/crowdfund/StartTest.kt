package com.evvetra.crowdfund

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts from its Application and launcher activity, and the splash routes a first run to onboarding. */
@RunWith(AndroidJUnit4::class)
class StartTest {

    private fun screenAfterSplash(): String? {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).peekNextStartedActivity()?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun firstRunOpensOnBoarding() {
        assertEquals(OnBoardingActivity::class.java.name, screenAfterSplash())
    }
}
