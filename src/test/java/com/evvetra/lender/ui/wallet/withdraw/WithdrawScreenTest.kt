package com.evvetra.lender.ui.wallet.withdraw

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.wallet.withdrawconfirmation.WalletWithdrawConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Withdrawing from the wallet tab: a verified lender's withdraw button opens the withdraw screen, whose form asks for the
 * balance and the transfer types; the amount typed and Next open the confirmation with the amount, fee and transfer type.
 */
@RunWith(AndroidJUnit4::class)
class WithdrawScreenTest {

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theWalletTabOpensItAndNextConfirmsTheAmountAndTransferType() {
        ShadowChoreographer.setPaused(true)
        // A verified lender logs in; the home's first tab loads the profile the wallet tab reads.
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup().get()
        assertTrue(idleUntil { MyApplication.getInstance().buildUserProfile().uuid == "u-7" })
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_balance)))
        assertTrue(idleUntil { home.findViewById<View>(R.id.headerLayout) != null })
        home.findViewById<View>(R.id.iconFour).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WalletWithDrawActivityV2::class.java.name, intent.component!!.className)

        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "email_verified": true, "status": {"name": "VERIFIED"},
            "user_type": {"name": "INDIVIDUAL"}}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 500000, "value_withdrawal": 500000, "promo": 25000}""")
        LocalServer.answer("/api/v1/disbursement/transfer-types", """[{"key": "BIFAST", "name": "BI-FAST", "fee": 2500, "min_amount": 10000, "max_amount": 250000000}]""")
        LocalServer.answer("/api/v1/user/identity", """{"full_name": "Lena", "bank": {"id": 2, "name": "BCA"}, "bank_account_number": "1234567",
            "bank_account_holder": "Lena"}""")
        val activity = Robolectric.buildActivity(WalletWithDrawActivityV2::class.java, intent).setup().get()
        val root = activity.window.decorView
        val form = listOf(R.string.withdrawTitle, R.string.balanceLabel, R.string.nextButtonLabel).map { activity.getString(it) }
        assertTrue(settleUntil { shownTexts(root).containsAll(form + listOf("BCA 1234567 a/n Lena", "BI-FAST", "Rp500.000")) })
        assertNotNull(LocalServer.request("/api/v1/users/fund-invest"))
        assertEquals("u-7", LocalServer.request("/api/v1/disbursement/transfer-types")?.requestUrl?.queryParameter("user_uuid"))

        val field = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.config }
        assertTrue(settleUntil { field()!![SemanticsActions.SetText].action!!(AnnotatedString("100000")) })
        // The balance left and the promo balance, in rupiah.
        assertTrue(settleUntil { shownTexts(root).containsAll(listOf("Rp400.000", "Promo balance note Rp25.000")) })
        assertTrue(settleUntil { clickText(root, form[2]) })
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(WalletWithdrawConfirmationActivity::class.java.name, next!!.component!!.className)
        val confirmation = Robolectric.buildActivity(WalletWithdrawConfirmationActivity::class.java, next).setup().get().window.decorView
        assertTrue(idleUntil { shownTexts(confirmation).containsAll(listOf("Rp97.500", "BCA 1234567 a/n Lena", "Rp100.000", "Rp2.500",
            "Promo balance info Rp25.000,00")) })
    }

    @Test
    fun theWithdrawButtonWorksAgainBackOnTheWallet() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup()
        val home = controller.get()
        assertTrue(idleUntil { MyApplication.getInstance().buildUserProfile().uuid == "u-7" })
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_balance)))
        assertTrue(idleUntil { home.findViewById<View>(R.id.headerLayout) != null })
        home.findViewById<View>(R.id.iconFour).performClick()
        assertEquals(WalletWithDrawActivityV2::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The withdraw screen covers the wallet, then the lender comes back to it.
        controller.pause().stop().restart().start().resume()
        assertTrue(idleUntil { home.findViewById<View>(R.id.iconFour).isEnabled })
    }
}
