package com.evvetra.crowdfund.v3.app.ui.register.verificationotp

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.register.RegisterActivity
import com.evvetra.crowdfund.v3.app.ui.register.RegisterState
import com.evvetra.crowdfund.v3.app.ui.register.RegisterType
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailBottomsheet
import org.junit.Assert.assertTrue
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberBottomsheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** Verifying the e-mail while registering: the sheet asks the server for a code, and the typed code is sent to be checked; the phone number's sheet asks for its own code. */
@RunWith(AndroidJUnit4::class)
class VerificationOtpTest {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun fields(root: RootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    private fun texts(root: RootForTest, text: String) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    @Test
    fun sendsTheCodeRequestAndTheTypedCode() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/verification/request", """{"code": 200}""")
        LocalServer.answer("/users/verification/validate", """{"code": 200, "data": {}}""")
        val intent = Intent().putExtra("KEY_REGISTER_STATE", RegisterState(userType = UserType.INDIVIDUAL, registerType = RegisterType.EMAIL))
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(settleUntil { clickText(root, activity.getString(R.string.borrower_title)) })
        val form = composeRoots(root).single()
        // full name, phone number, e-mail, password
        assertTrue(settleUntil { fields(form).size == 4 })
        fields(form)[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bora@example.com"))
        // the e-mail's "Verifikasi" is the second (the phone number's comes first)
        assertTrue(settleUntil { texts(form, "Verifikasi").size == 2 })
        val verify = texts(form, "Verifikasi")[1]
        generateSequence(verify) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()

        assertTrue(settleUntil { activity.supportFragmentManager.fragments.any { it is VerificationEmailBottomsheet } })
        val requested = LocalServer.request("/users/verification/request")!!.body.readUtf8()
        assertTrue(requested, "\"otp_receiver\":\"bora@example.com\"" in requested && "EMAIL" in requested)

        val sheet = { windows().flatMap(::composeRoots).first { it !== form } }
        assertTrue(settleUntil { fields(sheet()).isNotEmpty() })
        fields(sheet()).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456"))
        val submit = activity.getString(ResourceIds2.submit)
        // the button enables once six digits are typed
        val button = { texts(sheet(), submit).single().let { t -> generateSequence(t) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } } }
        assertTrue(settleUntil { button().config.getOrNull(SemanticsProperties.Disabled) == null })
        button().config[SemanticsActions.OnClick].action!!.invoke()
        val checked = LocalServer.request("/users/verification/validate")!!.body.readUtf8()
        assertTrue(checked, "\"otp_code\":\"123456\"" in checked && "\"otp_receiver\":\"bora@example.com\"" in checked)
        // verified: the e-mail's "Verifikasi" button goes
        assertTrue(settleUntil { texts(form, "Verifikasi").size == 1 })

        // The phone number's "Verifikasi" opens its own code sheet, which asks for a code for the number.
        LocalServer.answer("/users/verification/request", """{"code": 200}""")
        fields(form)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("81234567890"))
        generateSequence(texts(form, "Verifikasi").single()) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        assertTrue(settleUntil { activity.supportFragmentManager.fragments.any { it is VerificationPhoneNumberBottomsheet } })
        val phone = LocalServer.request("/users/verification/request")!!.body.readUtf8()
        assertTrue(phone, "81234567890" in phone)
    }

}
