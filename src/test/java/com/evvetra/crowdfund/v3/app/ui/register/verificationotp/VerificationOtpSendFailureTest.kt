package com.evvetra.crowdfund.v3.app.ui.register.verificationotp

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.register.RegisterActivity
import com.evvetra.crowdfund.v3.app.ui.register.RegisterEvent
import com.evvetra.crowdfund.v3.app.ui.register.RegisterState
import com.evvetra.crowdfund.v3.app.ui.register.RegisterType
import com.evvetra.crowdfund.v3.app.ui.register.RegisterViewModel
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailBottomsheet
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The e-mail's code sheet when its code request fails in transit (a network failure, not an answer from the API): the
 * countdown ends, so the code can be asked for again. (A class of its own: a second register screen opened in the same
 * run as [VerificationOtpTest]'s stops recomposing its form.)
 */
@RunWith(AndroidJUnit4::class)
class VerificationOtpSendFailureTest {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aCodeRequestThatFailsInTransitOffersToSendAgain() {
        ShadowChoreographer.setPaused(true)
        // The reply breaks the HTTP exchange (a 204 carrying a body), which the client rejects as a protocol failure.
        LocalServer.answer("/users/verification/request", """{"code": 200}""", 204)
        val intent = Intent().putExtra("KEY_REGISTER_STATE", RegisterState(userType = UserType.INDIVIDUAL, registerType = RegisterType.EMAIL))
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        // What the e-mail's "Verifikasi" sends.
        ViewModelProvider(activity)[RegisterViewModel::class.java].onEvent(RegisterEvent.VerifyEmailEvent("bora@example.com"))
        assertTrue(settleUntil { activity.supportFragmentManager.fragments.any { it is VerificationEmailBottomsheet } })
        assertTrue(LocalServer.request("/users/verification/request") != null)

        val resend = activity.getString(ResourceIds2.resendCode)
        assertTrue(settleUntil {
            windows().flatMap(::composeRoots).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == resend } == true }
        })
    }
}
