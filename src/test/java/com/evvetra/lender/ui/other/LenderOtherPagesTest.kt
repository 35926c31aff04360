package com.evvetra.lender.ui.other

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.enrolFingerprint
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.sent
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.my.MyActivity
import com.evvetra.crowdfund.view.my.myreport.MyReportFragment
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.inbox.InboxLenderActivity
import com.evvetra.lender.ui.mydocument.MyDocumentActivity
import com.evvetra.lender.ui.promoandmission.PromoAndMissionActivity
import com.evvetra.lender.ui.referral.home.ReferralHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer

/** The lender's "other" tab opens documents, reports, referral and (for a verified lender) promos and missions, and its fingerprint switch asks to register a fingerprint (a recognised finger registers it; the switch then shows it on, and switching it off shows it off); the inbox shows (its list and the documents are loaded in their own tests). */
@RunWith(AndroidJUnit4::class)
class LenderOtherPagesTest {

    @Test
    fun otherRowsOpenTheirPages() {
        ShadowChoreographer.setPaused(true)
        // A lender logged in on a phone with a fingerprint opens the home's "other" tab.
        enrolFingerprint()
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup().get()
        val root = home.window.decorView
        // The home's first tab saves the profile, whose e-mail the fingerprint login is saved under.
        assertTrue(idleUntil { MyApplication.getEvvetraPreference().getString("EMAIL") == "lender@example.com" })
        assertTrue(clickText(root, home.getString(R.string.lender_menu_other)))
        assertTrue(idleUntil { home.getString(R.string.documents) in shownTexts(root) })
        // The lender's name and, under it, the verified status.
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Ayu Sari", home.getString(R.string.statusVerified))) })

        assertTrue(clickText(root, home.getString(R.string.documents)))
        val documents = shadowOf(home).nextStartedActivity
        assertEquals(MyDocumentActivity::class.java.name, documents.component?.className)
        val documentsPage = Robolectric.buildActivity(MyDocumentActivity::class.java, documents).setup().get()
        assertTrue(documentsPage.findViewById<android.view.View>(R.id.recycler_view).isShown)

        assertTrue(clickText(root, home.getString(R.string.reports)))
        val reports = shadowOf(home).nextStartedActivity
        assertEquals(MyActivity::class.java.name, reports.component?.className)
        val reportPage = Robolectric.buildActivity(MyActivity::class.java, reports).setup().get()
        assertTrue(reportPage.supportFragmentManager.fragments.any { it is MyReportFragment })

        assertTrue(clickText(root, home.getString(R.string.referral_code)))
        val referral = shadowOf(home).nextStartedActivity
        assertEquals(ReferralHomeActivity::class.java.name, referral.component?.className)
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "status": {"name": "VERIFIED"}}}""")
        LocalServer.answer("/api/v1/promos/referrals-summary", """{"data": {"this_month_active_referral": 1,
            "this_month_active_mission": [{"rewards": [{"id": 1, "reward_value": "Voucher Emas", "reward_status": "ON_PROGRESS", "rules": [{"rule_value": "3"}]}]}]}}""")
        val referralPage = Robolectric.buildActivity(ReferralHomeActivity::class.java, referral).setup().get()
        assertTrue(idleUntil { home.getString(R.string.referral_home_title) in shownTexts(referralPage.window.decorView) })
        // a verified lender's tier progress (EvvetraCardStatsPrimary, EvvetraProgressReferral)
        assertTrue(settleUntil { shownTexts(referralPage.window.decorView).containsAll(listOf(home.getString(R.string.totalBenefitLabel), "Voucher Emas")) })

        // The promo row shows for a verified lender and opens promos and missions (whose view model needs the login token).
        assertTrue(idleUntil { home.getString(R.string.promo) in shownTexts(root) })
        assertTrue(clickText(root, home.getString(R.string.promo)))
        assertEquals(PromoAndMissionActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // The fingerprint switch with no fingerprint login saved yet asks to register one.
        assertTrue(toggleRow(root, home.getString(R.string.biometric)))
        assertTrue(settleUntil { home.supportFragmentManager.fragments.any { it is biometric.BiometricDialogFragment && it.dialog?.isShowing == true } })
        // Going on to the fingerprint prompt, a recognised finger registers this device and keeps its fingerprint login.
        LocalServer.answer("/auth/biometric/register", """{"code": 201, "data": {"user_id": 7, "token": "t-7", "is_active": true}}""", 201)
        val sheet = home.supportFragmentManager.fragments.first { it is biometric.BiometricDialogFragment } as biometric.BiometricDialogFragment
        sheet.dialog!!.findViewById<android.view.View>(R.id.skip_button).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val registration = sent("/auth/biometric/register", "POST")
        assertTrue("$registration", registration?.contains("\"auth_type\":\"FINGERID\"") == true)
        assertTrue(idleUntil { MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")?.contains("t-7") == true })
        // The switch shows the saved fingerprint login; switching it off sends the toggle and shows it off.
        assertTrue(settleUntil { switchState(root, home.getString(R.string.biometric)) == ToggleableState.On })
        LocalServer.answer("/auth/biometric/toggle", """{"data": {"is_active": false}}""")
        assertTrue(toggleRow(root, home.getString(R.string.biometric)))
        assertTrue(idleUntil { sent("/auth/biometric/toggle", "PUT")?.contains("\"is_active\":false") == true })
        assertTrue(settleUntil { switchState(root, home.getString(R.string.biometric)) == ToggleableState.Off })

        val inbox = Robolectric.buildActivity(InboxLenderActivity::class.java).setup().get()
        assertTrue(idleUntil { home.getString(R.string.inbox_title) in shownTexts(inbox.window.decorView) })
    }

    /** The switch in the menu row titled [title]. */
    private fun switchOf(root: android.view.View, title: String): SemanticsNode? {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val nodes = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val text = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }
        return generateSequence(text) { it.parent }.firstNotNullOfOrNull { row -> all(row).firstOrNull { SemanticsProperties.ToggleableState in it.config } }
    }

    /** Flips the switch in the menu row titled [title]. */
    private fun toggleRow(root: android.view.View, title: String): Boolean =
        switchOf(root, title)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false

    private fun switchState(root: android.view.View, title: String) = switchOf(root, title)?.config?.getOrNull(SemanticsProperties.ToggleableState)
}
