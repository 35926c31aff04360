package com.evvetra.crowdfund.v2.ui.user.register

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.idleUntil
import com.evvetra.lender.ui.register.individual.idcardguideline.IdCardGuidelineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The phone step after registering: the screen asks for a code, the typed code is checked, and a lender goes on to the identity card. */
@RunWith(AndroidJUnit4::class)
class VerificationPhoneOtpTest {

    @Test
    fun theTypedCodeIsCheckedAndTheIdentityStepFollows() {
        LocalServer.answer("/users/otp/request", """{"code": 200, "message": "OK"}""")
        LocalServer.answer("/users/otp/validate", """{"code": 200, "message": "OK", "data": {"status": "VERIFIED"}}""")
        // what registering an individual lender stored
        MyApplication.getEvvetraPreference().putString("PREFERENCE_NAME", "LENDER")
        MyApplication.getEvvetraPreference().putString("USER_TYPE_NAME", "INDIVIDUAL")
        val activity = Robolectric.buildActivity(VerificationOTPActivity::class.java).setup().get()
        assertNotNull(LocalServer.request("/users/otp/request"))

        activity.binding.otpView.setText("123456")
        activity.binding.sectionTwo.performClick()
        assertEquals("""{"code":"123456"}""", LocalServer.request("/users/otp/validate")!!.body.readUtf8())
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(IdCardGuidelineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
