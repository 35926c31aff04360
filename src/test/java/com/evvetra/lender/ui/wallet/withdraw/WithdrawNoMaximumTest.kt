package com.evvetra.lender.ui.wallet.withdraw

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A transfer type the server gives no maximum: the amount typed within the balance goes on to the confirmation with
 * that type's fee. A class of its own: run after WithdrawScreenTest's cases in one JVM, its screen gets no answers.
 */
@RunWith(AndroidJUnit4::class)
class WithdrawNoMaximumTest {

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun aTransferTypeWithNoMaximumTakesTheAmount() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup()
        assertTrue(idleUntil { MyApplication.getInstance().buildUserProfile().uuid == "u-7" })
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "email_verified": true, "status": {"name": "VERIFIED"},
            "user_type": {"name": "INDIVIDUAL"}}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 500000, "value_withdrawal": 500000, "promo": 25000}""")
        // The server gives this transfer type no maximum.
        LocalServer.answer("/api/v1/disbursement/transfer-types", """[{"key": "BIFAST", "name": "BI-FAST", "fee": 2500, "min_amount": 10000}]""")
        LocalServer.answer("/api/v1/user/identity", """{"full_name": "Lena", "bank": {"id": 2, "name": "BCA"}, "bank_account_number": "1234567",
            "bank_account_holder": "Lena"}""")
        val activity = Robolectric.buildActivity(WalletWithDrawActivityV2::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(settleUntil { shownTexts(root).containsAll(listOf("BCA 1234567 a/n Lena", "BI-FAST", "Rp500.000")) })

        val field = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.config }
        assertTrue(settleUntil { field()!![SemanticsActions.SetText].action!!(AnnotatedString("100000")) })
        assertTrue(settleUntil { "Rp400.000" in shownTexts(root) })
        assertTrue(settleUntil { clickText(root, activity.getString(R.string.nextButtonLabel)) })
        // Next opens the confirmation, the amount less that transfer type's fee.
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(WalletWithdrawConfirmationActivity::class.java.name, next!!.component!!.className)
        val confirmation = Robolectric.buildActivity(WalletWithdrawConfirmationActivity::class.java, next).setup().get().window.decorView
        assertTrue(idleUntil { shownTexts(confirmation).containsAll(listOf("Rp97.500", "Rp100.000", "Rp2.500")) })
    }
}
