package com.evvetra.crowdfund.v2.ui.user.register

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.sent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The e-mail confirmation link opens this screen: its token and user id go to the server, and on success the phone OTP
 * screen follows. Resend asks for a new mail once the countdown ends.
 */
@RunWith(AndroidJUnit4::class)
class VerificationEmailLinkTest {

    @Test
    fun theLinksTokenIsSentAndThePhoneStepFollows() {
        LocalServer.answer("/users/emails/activate", """{"code": 200, "message": "OK"}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/konfirmasi-email?token=mail-token-3&user_uuid=u-42"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val handlers = context.packageManager.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY).map { it.activityInfo.name }
        assertEquals(listOf(VerificationEmailActivity::class.java.name), handlers)
        val activity = Robolectric.buildActivity(VerificationEmailActivity::class.java, link.setClassName(context, handlers[0])).setup().get()

        val body = LocalServer.request("/users/emails/activate")!!.body.readUtf8()
        assertTrue(body, "\"email_verification_token\":\"mail-token-3\"" in body && "\"user_uuid\":\"u-42\"" in body)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(VerificationOTPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun resendSendsTheActivationMailOnceTheCountdownEnds() {
        LocalServer.answer("/users/emails/resend-activation", """{"code": 200, "message": "OK"}""")
        val activity = Robolectric.buildActivity(VerificationEmailActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        shadowOf(activity.viewBinding.overlayLayout).checkedPerformClick()

        assertNotNull(sent("/users/emails/resend-activation", "POST"))
    }
}
