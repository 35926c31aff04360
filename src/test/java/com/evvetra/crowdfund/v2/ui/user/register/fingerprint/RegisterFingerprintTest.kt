package com.evvetra.crowdfund.v2.ui.user.register.fingerprint

import android.content.Context
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import resources.StringResources

/** After registration a lender is offered the fingerprint: its button opens the fingerprint prompt, "next" goes home. */
@RunWith(AndroidJUnit4::class)
class RegisterFingerprintTest {

    @Test
    fun fingerprintButtonOpensThePromptAndNextOpensTheLenderHome() {
        val activity = Robolectric.buildActivity(RegisterFingerprintActivity::class.java).setup().get()
        activity.getSharedPreferences("evvetra-preference", Context.MODE_PRIVATE).edit()
            .putString("PREFERENCE_NAME", "LENDER").commit()

        activity.findViewById<View>(ResourceIds.fingerprintButton).performClick()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals(activity.getString(StringResources.fingerprintDialogTitle), ShadowBiometricPrompt.getCurrentPrompt()?.title)

        activity.findViewById<View>(ResourceIds.nextButton).performClick()
        assertEquals(
            "com.evvetra.lender.ui.home.HomeLenderActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
