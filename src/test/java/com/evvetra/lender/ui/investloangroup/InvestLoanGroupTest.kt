package com.evvetra.lender.ui.investloangroup

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.invest.InvestSuccessActivity
import com.evvetra.lender.ui.investloangroupagreement.InvestLoanGroupAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Investing in a loan group, opened as the campaign detail opens it (KEY_UUID). */
@RunWith(AndroidJUnit4::class)
class InvestLoanGroupTest {

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * It shows the group the server sends; the amount typed for a selected member is what the agreement screen's Agree
     * sends, and then the success screen opens.
     */
    @Test
    fun showsTheGroupAndAgreeingSendsTheChosenAmounts() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/loan-group/campaign/summary/g-1", """{"data": {"group_name": "Kelompok Tani Makmur", "business_description": "Petani padi Karawang"}}""")
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "status": {"name": "VERIFIED"}}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 5000000}""")
        LocalServer.answer("/loan-group/campaign/member/detail", """{"data": {"loans": [{"uuid": "l-1", "id": 1, "user_id": 2, "loan_request_number": "LR-1",
            "loan_amount_approved": 10000000, "installment_length_type_approved": "MONTH", "effective_interest": 12, "credit_rating": "A",
            "remaining_investment": 5000000, "funded_percentage": 50}]}}""")
        LocalServer.answer("/loan-group/investment/invest", "{}")
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvestLoanGroupActivity::class.java).putExtra("KEY_UUID", "g-1")
        val activity = Robolectric.buildActivity(InvestLoanGroupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(settleUntil { shownTexts(root).containsAll(listOf("Kelompok Tani Makmur", "Petani padi Karawang")) })
        assertTrue(settleUntil { clickText(root, "Coachmark next") })
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(2)
        assertTrue(settleUntil { shownTexts(root).contains("Select all") })
        nodes(root).last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        val field = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.config }
        assertTrue(settleUntil { field()?.get(SemanticsActions.RequestFocus)?.action?.invoke() == true })
        assertTrue(settleUntil { field()!![SemanticsActions.SetText].action!!(AnnotatedString("1000000")) })
        assertTrue(settleUntil { shownTexts(root).contains("Rp1.000.000") && clickText(root, "Invest now (1)") })

        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(InvestLoanGroupAgreementActivity::class.java.name, agreement.component!!.className)
        val next = Robolectric.buildActivity(InvestLoanGroupAgreementActivity::class.java, agreement).setup().get()
        assertTrue(settleUntil { clickText(next.window.decorView, "Agree button text") })
        var sent: String? = null
        assertTrue(idleUntil { sent = LocalServer.request("/loan-group/investment/invest", 1)?.body?.readUtf8(); sent != null })
        assertTrue("$sent", sent!!.contains(""""investment_detail":[{"loan_uuid":"l-1","investment_amount":1000000}]"""))
        var success: Intent? = null
        assertTrue(idleUntil { success = shadowOf(next).nextStartedActivity; success != null })
        assertEquals(InvestSuccessActivity::class.java.name, success!!.component!!.className)
        // The success screen's headings are the texts of their strings.
        val done = Robolectric.buildActivity(InvestSuccessActivity::class.java, success).setup().get().window.decorView
        val headings = listOf(R.string.invest_success_congratulation_title, R.string.general_investment_amount_title, R.string.invest_tenor_title)
        assertTrue(idleUntil { shownTexts(done).containsAll(headings.map { next.getString(it) }) && "false" !in shownTexts(done) })
    }
}
