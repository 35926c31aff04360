package com.evvetra.crowdfund.v2.ui.user.login

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.facebook.FacebookActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Google and Facebook rows hand the login to Google Sign-In and to Facebook's login screen. */
@RunWith(AndroidJUnit4::class)
class LoginProvidersTest {

    /** The Google server client id is a remote-config value; the test gives it as a default, as the console would. */
    @Test
    fun theGoogleAndFacebookRowsStartTheirSignIns() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("google_client_id" to "1-server.apps.googleusercontent.com"))
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        activity.findViewById<View>(ResourceIds.googleLoginButton).performClick()
        assertEquals(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )

        activity.findViewById<View>(ResourceIds.facebookLoginButton).performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
