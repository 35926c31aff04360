package com.evvetra.crowdfund.v2.ui.user.register.fingerprint

import android.content.Context
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import resources.StringResources

/**
 * After registration a lender is offered the fingerprint: its button opens the fingerprint prompt, a recognised finger
 * registers this device and goes home; "next" goes home too.
 */
@RunWith(AndroidJUnit4::class)
class RegisterFingerprintTest {

    @Test
    fun aRecognisedFingerRegistersTheDeviceAndNextOpensTheLenderHome() {
        val activity = Robolectric.buildActivity(RegisterFingerprintActivity::class.java).setup().get()
        activity.getSharedPreferences("evvetra-preference", Context.MODE_PRIVATE).edit()
            .putString("PREFERENCE_NAME", "LENDER").putString("DEVICE_ID", "device-1").commit()
        LocalServer.answer("/auth/biometric/register", """{"code":201,"data":{"user_id":7,"token":"t-7","is_active":true}}""", 201)

        activity.findViewById<View>(ResourceIds.fingerprintButton).performClick()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals(activity.getString(StringResources.fingerprintDialogTitle), ShadowBiometricPrompt.getCurrentPrompt()?.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()
        val body = LocalServer.request("/auth/biometric/register")!!.body.readUtf8()
        assertTrue(body, "\"device_id\":\"device-1\"" in body && "FINGERID" in body)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(
            "com.evvetra.lender.ui.home.HomeLenderActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )

        activity.findViewById<View>(ResourceIds.nextButton).performClick()
        assertEquals(
            "com.evvetra.lender.ui.home.HomeLenderActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
