package com.evvetra.lender.ui.register.lanvira

import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.sent
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.windows
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ui.signature.LoginDigitalSignatureDialog

/** The digital-signature step of lender registration, "I have a Lanvira account": Lanvira's login hands a token on, the account is linked, the success sheet leads home. */
@RunWith(AndroidJUnit4::class)
class RegisterLanviraAccountTest {

    /** The registration's digital-signature step of an individual lender with no Lanvira id yet, Lanvira's addresses in the remote config, as SpecimenGuidelineActvitity opens it: RegisterLanviraActivity.start(this, UserType.INDIVIDUAL). */
    private fun openTheStep(): ActivityController<RegisterLanviraActivity> {
        ShadowChoreographer.setPaused(true)
        val lanvira = """{"url": "https://localhost/lanvira/login", "redirect_uri": "https://localhost/lanvira/done", "query_param_key": "code"}"""
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("lanvira_url_remote_config" to lanvira))
        assertTrue(settleUntil { config.isComplete })
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"},"details":{"identity_number":"3171234567890001"}}}""")
        LocalServer.answer("/api/v1/user/identity", """{"identity_number": "3171234567890001", "full_name": "Budi Santoso"}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegisterLanviraActivity::class.java)
            .putExtra("serializable_data_1", UserType.INDIVIDUAL)
        return Robolectric.buildActivity(RegisterLanviraActivity::class.java, intent).setup()
    }

    /** Lanvira's login, once it shows over [activity]. */
    private fun lanviraLogin(activity: RegisterLanviraActivity): LoginDigitalSignatureDialog {
        assertTrue(settleUntil { activity.supportFragmentManager.fragments.any { it is LoginDigitalSignatureDialog && it.view != null } })
        return activity.supportFragmentManager.fragments.filterIsInstance<LoginDigitalSignatureDialog>().single()
    }

    private fun webViewOf(login: LoginDigitalSignatureDialog): WebView =
        generateSequence(listOf(login.requireView())) { l -> l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().single()

    @Test
    fun aLenderWithALanviraAccountLogsInLinksItAndGoesHome() {
        LocalServer.answer("/digital-signature/lanvira/get-profile",
            """{"code": 200, "data": {"lanvira_id": "LV-7", "full_name": "Budi Santoso", "identity_number": "3171234567890001"}}""")
        val activity = openTheStep().get()
        val root = activity.window.decorView
        val yes = activity.getString(R.string.have_lanvira_account)
        assertTrue(settleUntil { yes in shownTexts(root) })
        // The screen loads the lender's record (no Lanvira id yet).
        assertTrue(sent("/api/v1/user/identity", "GET") != null)

        // "I have an account", next: Lanvira's login page opens. The radio (no description given) is the tappable node just before its label.
        val radios = composeRoots(root).flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.parent?.children?.let { c -> c.getOrNull(c.indexOfFirst { it.id == n.id } + 1) }
                ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString() == yes }
        radios.first().config[SemanticsActions.OnClick].action!!()
        assertTrue(settleUntil { clickText(root, activity.getString(R.string.nextLabel)) })
        val login = lanviraLogin(activity)
        val web = webViewOf(login)
        assertEquals("https://localhost/lanvira/login", shadowOf(web).lastLoadedUrl)

        // Its redirect hands the token on; the account is looked up and linked to the lender.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://localhost/lanvira/done?code=abc123")
        assertTrue(sent("/digital-signature/lanvira/get-profile", "POST")!!.contains("abc123"))
        val linked = sent("/api/v1/user/identity", "PUT")!!
        assertTrue(linked, "LV-7" in linked && "u-7" in linked)

        // The success sheet shows; its button leads home.
        val title = activity.getString(R.string.lanviraSuccessTitle)
        assertTrue(settleUntil { windows().any { title in shownTexts(it) } })
        assertTrue(settleUntil { windows().any { clickText(it, activity.getString(R.string.backToHomeButton)) } })
        assertEquals(HomeLenderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun comingBackToLanvirasLoginKeepsItsPage() {
        val screen = openTheStep()
        val activity = screen.get()
        // Lanvira's login, as the screen opens it on "I have an account", next.
        LoginDigitalSignatureDialog().show(activity.supportFragmentManager, "TAG_LANVIRA_FRAGMENT")
        val login = lanviraLogin(activity)
        val web = webViewOf(login)
        assertEquals("https://localhost/lanvira/login", shadowOf(web).lastLoadedUrl)

        // The lender is on Lanvira's next page, leaves the app and comes back: that page stays.
        web.loadUrl("https://localhost/lanvira/otp")
        screen.pause().stop().restart().start().resume()
        assertTrue(settleUntil { login.isResumed })
        assertEquals("https://localhost/lanvira/otp", shadowOf(web).lastLoadedUrl)
    }
}
