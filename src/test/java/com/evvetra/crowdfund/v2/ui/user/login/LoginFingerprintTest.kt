package com.evvetra.crowdfund.v2.ui.user.login

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LENDER_PROFILE
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.enrolFingerprint
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper

/**
 * Logging in with a fingerprint registered on this device: the prompt opens, and a recognised finger sends the login,
 * which opens the lender home.
 */
@RunWith(AndroidJUnit4::class)
class LoginFingerprintTest {

    @Test
    fun aRecognisedFingerprintLogsInAndOpensTheLenderHome() {
        enrolFingerprint()
        BiometricUtils.addEditBiometricUserStorage(UserBiometricResponseModel(7, "lender@example.com", "device-token", true, true))
        LocalServer.answer("/auth/biometric/login", """{"data": {"authorization_token": "token-7"}}""")
        LocalServer.answer("/users/profile", LENDER_PROFILE)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowBiometricPrompt.cancelCurrentSession() // the prompt the screen opened by itself

        assertEquals(View.VISIBLE, activity.findViewById<View>(ResourceIds.fingerprintLoginButton).visibility)
        activity.findViewById<View>(ResourceIds.fingerprintLoginButton).performClick()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()

        val body = LocalServer.request("/auth/biometric/login")!!.body.readUtf8()
        assertTrue(body, "device-token" in body)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(HomeLenderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
