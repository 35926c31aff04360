package com.evvetra.crowdfund

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app starts from its Application and launcher activity. The splash routes a first run to onboarding, and a
 * visitor who has seen onboarding and is not logged in to the guest home.
 */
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

    @Test
    fun onBoardingSeenOpensGuestHome() {
        ApplicationProvider.getApplicationContext<Application>()
            .getSharedPreferences("evvetra-preference", Context.MODE_PRIVATE)
            .edit().putBoolean("ONBOARDING_SHOWED", true).commit()
        assertEquals(HomeGuestActivity::class.java.name, screenAfterSplash())
    }
}
