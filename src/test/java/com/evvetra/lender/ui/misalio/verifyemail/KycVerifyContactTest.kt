package com.evvetra.lender.ui.misalio.verifyemail

import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.misalio.verifyphonenumber.KycLenderVerifyPhoneNumberActivity
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import navigation.KycVerifyEmailNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The KYC update's contact checks: the email screen opens from the submit sheet sends the link's token and shows the server's refusal; the phone screen opens from it. */
@RunWith(AndroidJUnit4::class)
class KycVerifyContactTest {

    @Test
    fun emailScreenSendsTheLinkTokenAndPhoneScreenShows() {
        // As KycSubmitConfirmationBottomSheet opens it once the verification email is sent.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        KycLenderVerifyEmailActivity.start(host, true)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(KycLenderVerifyEmailActivity::class.java.name, started.component?.className)
        val email = Robolectric.buildActivity(KycLenderVerifyEmailActivity::class.java, started).setup().get()
        assertTrue(idleUntil { email.binding.hint.text.startsWith(email.getString(R.string.resend_email_countdown)) })

        // The email's link comes back with its token (the app's navigator for it): the screen sends it to be checked.
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        KycVerifyEmailNavigator().openKycVerifyEmail(host, UserPreference.LENDER, "tok-1")
        val linked = Robolectric.buildActivity(KycLenderVerifyEmailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val sent = LocalServer.request("/users/kyc/validate-request-email")
        assertNotNull(sent)
        assertTrue(sent!!.body.readUtf8().contains("tok-1"))
        // The server refuses the token (nothing answers that path): the screen tells the user so.
        val failed = linked.getString(R.string.verify_email_failed)
        assertTrue(idleUntil { linked.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .any { d -> d.dialog?.window?.decorView?.let { failed in shownTexts(it) } == true } })

        KycLenderVerifyPhoneNumberActivity.start(email)
        val next = shadowOf(email).nextStartedActivity
        assertEquals(KycLenderVerifyPhoneNumberActivity::class.java.name, next.component?.className)
        val phone = Robolectric.buildActivity(KycLenderVerifyPhoneNumberActivity::class.java, next).setup().get()
        assertTrue(idleUntil { phone.binding.otpInput.isShown })
    }
}
