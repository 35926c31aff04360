package com.evvetra.crowdfund.v2.ui.user.register

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The e-mail confirmation link: its token and user id go to the server, and on success the phone OTP screen follows. */
@RunWith(AndroidJUnit4::class)
class VerificationEmailLinkTest {

    @Test
    fun theLinksTokenIsSentAndThePhoneStepFollows() {
        LocalServer.answer("/users/emails/activate", """{"code": 200, "message": "OK"}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/konfirmasi-email/abc?token=mail-token-3&user_uuid=u-42"))
            .setClass(ApplicationProvider.getApplicationContext(), VerificationEmailActivity::class.java)
        val activity = Robolectric.buildActivity(VerificationEmailActivity::class.java, link).setup().get()

        val body = LocalServer.request("/users/emails/activate")!!.body.readUtf8()
        assertTrue(body, "\"email_verification_token\":\"mail-token-3\"" in body && "\"user_uuid\":\"u-42\"" in body)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(VerificationOTPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
