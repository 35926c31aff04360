package com.evvetra.crowdfund.v2.ui.user.login

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.startApp
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The Google and Facebook rows hand the login to Google Sign-In and to Facebook's login screen. */
@RunWith(AndroidJUnit4::class)
class LoginProvidersTest {

    /** From the start's onboarding, its last page's login; the Google server client id is Remote Config's default. */
    @Test
    fun theGoogleAndFacebookRowsStartTheirSignIns() {
        ShadowChoreographer.setPaused(true)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, startApp()).setup().get()
        val root = onBoarding.window.decorView
        assertTrue(idleUntil { clickText(root, onBoarding.getString(resources.ResourceIds.skip)) })
        assertTrue(idleUntil { clickText(root, onBoarding.getString(resources.ResourceIds.secondaryAction)) })
        val login = shadowOf(onBoarding).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()

        activity.findViewById<View>(ResourceIds.googleLoginButton).performClick()
        assertEquals(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )

        activity.findViewById<View>(ResourceIds.facebookLoginButton).performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
