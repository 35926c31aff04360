package com.evvetra.crowdfund.v3.app.ui.register

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v2.ui.user.register.VerificationEmailActivity
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.startApp
import com.evvetra.crowdfund.v3.app.ui.registeragreement.RegisterAgreementActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import resources.ResourceIds

/** Registering a lender by e-mail: after the agreement (the lender terms, ticked), the form goes to the server and e-mail verification opens. */
@RunWith(AndroidJUnit4::class)
class RegisterEmailTest {

    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap { fields(it) }

    @Test
    fun sendsTheFormAndOpensEmailVerification() {
        ShadowChoreographer.setPaused(true)
        // The app's start sets Remote Config's defaults, the lender terms among them.
        startApp()
        val intent = Intent().putExtra("KEY_REGISTER_STATE", RegisterState(userType = UserType.INDIVIDUAL, registerType = RegisterType.EMAIL))
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(settleUntil { clickText(root, activity.getString(R.string.lender_title)) })
        val form = composeRoots(root).single().semanticsOwner
        assertTrue(settleUntil { fields(form.unmergedRootSemanticsNode).size == 5 })
        // full name, phone number, e-mail, password, referral code
        listOf("Lena Lender", "81234567890", "lena@example.com", "Secret123!", "LENA10").zip(fields(form.unmergedRootSemanticsNode))
            .forEach { (text, field) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        assertTrue(settleUntil { clickText(root, activity.getString(R.string.register_button)) })
        val leave = activity.getString(ResourceIds.leaveRegisterConfirm)
        assertTrue(settleUntil { windows().any { clickText(it, leave) } })

        assertTrue(settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val agreement = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RegisterAgreementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The agreement step shows the lender terms; ticking them and going on returns OK to the form.
        val page = Robolectric.buildActivity(RegisterAgreementActivity::class.java, agreement).setup().get()
        assertTrue(idleUntil { "Lender agreement confirmation point" in shownTexts(page.window.decorView) })
        views(page.window.decorView).filterIsInstance<CheckBox>().first().isChecked = true
        page.findViewById<View>(app.resources4.ResourceIds.submitButton).performClick()
        assertTrue(idleUntil { page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        LocalServer.answer("/users/v2/register", """{"code": 200, "data": {"authorization_token": "t0k3n"}}""")
        shadowOf(activity).receiveResult(agreement, Activity.RESULT_OK, null)

        val body = LocalServer.request("/users/v2/register")!!.body.readUtf8()
        assertTrue(body, listOf("\"email\":\"lena@example.com\"", "\"user_preference\":\"LENDER\"", "\"referral_code\":\"LENA10\"").all { it in body })
        assertTrue(settleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(VerificationEmailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
