package com.evvetra.crowdfund.v2.ui.user.login

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.loginFromOnboarding
import com.evvetra.crowdfund.shownTexts
import com.facebook.FacebookActivity
import login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The Google and Facebook rows hand the login to Google Sign-In and to Facebook's login screen; the server's refusal of a Facebook login shows. */
@RunWith(AndroidJUnit4::class)
class LoginProvidersTest {

    /** From the start's onboarding, its last page's login; the Google server client id is Remote Config's default. */
    @Test
    fun theGoogleAndFacebookRowsStartTheirSignIns() {
        ShadowChoreographer.setPaused(true)
        val login = loginFromOnboarding()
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

    /** Facebook gave its token and the server refuses the account: its message shows on the e-mail field. */
    @Test
    fun aRefusedFacebookLoginShowsTheServersMessage() {
        LocalServer.answer("/auth/oauth/login", """{"message": "Bad Request", "errors": {"_schema": ["Akun belum terdaftar"]}}""", 400)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // As the Graph request's callback does with the token and e-mail Facebook sent.
        ViewModelProvider(activity)[LoginViewModel::class.java].loginWithFacebook("fb-token", "lender@example.com")
        assertTrue(idleUntil { "Akun belum terdaftar" in shownTexts(activity.window.decorView) })
    }
}
