package com.evvetra.lender.ui.invest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.lender.ui.invest.agreement.InvestAgreementActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Investing in one campaign: amount entry → calculation → agreement → invest → success; the agreement as opened before any calculation. */
@RunWith(AndroidJUnit4::class)
class InvestFlowTest {

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun <T : Activity> open(type: Class<T>, extras: Bundle): View {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), type).putExtras(extras)
        return Robolectric.buildActivity(type, intent).setup().get().window.decorView
    }

    /**
     * The amount typed and Next run the calculation and open the agreement with its result; the agreement's Agree
     * sends the investment and opens the success screen.
     */
    @Test
    fun nextCalculatesAndAgreeingSendsTheInvestment() {
        ShadowChoreographer.setPaused(true)
        // As CampaignDetailFragment's invest button opens it (InvestActivity.start).
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000,
            "minimum_investment": 100000, "loan_id": 11, "user_id": 22,
            "installment_payment_freq": {"name": "MONTHLY", "value": "Bulanan"}}""")
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "status": {"name": "VERIFIED"}}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 5000000}""")
        LocalServer.answer("/api/v1/payments/loan/schedules", """{"data": [{"principal_amount": 50000000, "interest_amount": 500000}]}""")
        LocalServer.answer("/api/v1/investments/calculators", """{"total_received_interest": 120000, "total_received_payout": 1120000}""")
        LocalServer.answer("/api/v1/users/invest", "{}")
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvestActivity::class.java).putExtra("KEY_CAMPAIGN_UUID", "c-1")
        val activity = Robolectric.buildActivity(InvestActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Modal Toko Sembako", "Rp5.000.000,00")) })
        val field = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.config }
        assertTrue(settleUntil { field()!![SemanticsActions.SetText].action!!(AnnotatedString("1000000")) })
        assertEquals("22", LocalServer.request("/api/v1/payments/loan/schedules")?.requestUrl?.queryParameter("user_id"))
        var sent: String? = null
        assertTrue(idleUntil { sent = LocalServer.request("/api/v1/investments/calculators", 1)?.body?.readUtf8(); sent != null })
        assertTrue("$sent", sent!!.contains(""""principal_amount":1000000""") && sent!!.contains(""""pls_data":[{"principal_amount":5.0E7"""))
        assertTrue(settleUntil { shownTexts(root).contains("Rp1.120.000") && clickText(root, "Next button label") })

        var agreement: Intent? = null
        assertTrue(idleUntil { agreement = shadowOf(activity).nextStartedActivity; agreement != null })
        assertEquals(InvestAgreementActivity::class.java.name, agreement!!.component!!.className)
        val next = Robolectric.buildActivity(InvestAgreementActivity::class.java, agreement).setup().get()
        val page = next.window.decorView
        assertTrue(settleUntil { shownTexts(page).containsAll(listOf("Rp1.000.000", "Rp1.120.000")) })
        nodes(page).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.singleOrNull()?.endsWith(" checked") == true }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(settleUntil { clickText(page, "Agree button") })
        assertTrue(idleUntil { sent = LocalServer.request("/api/v1/users/invest", 1)?.body?.readUtf8(); sent != null })
        assertTrue("$sent", sent!!.contains(""""user_id":7,"campaign_uuid":"c-1","investment_amount":1000000"""))
        var success: Intent? = null
        assertTrue(idleUntil { success = shadowOf(next).nextStartedActivity; success != null })
        assertEquals(InvestSuccessActivity::class.java.name, success!!.component!!.className)
        val done = Robolectric.buildActivity(InvestSuccessActivity::class.java, success).setup().get().window.decorView
        assertTrue(idleUntil { shownTexts(done).containsAll(listOf("Modal Toko Sembako", "Rp1.000.000", "Rp1.120.000")) })
        // Its headings are the texts of their strings.
        val headings = listOf(R.string.invest_success_congratulation_title, R.string.general_investment_amount_title, R.string.invest_payment_due_date_title,
            R.string.invest_tenor_title, R.string.interestRateTitle, R.string.invest_repayment_target_title, R.string.invest_success_share_referral)
        assertTrue(shownTexts(done).toString(), shownTexts(done).containsAll(headings.map { next.getString(it) }) && "false" !in shownTexts(done))
    }

    @Test
    fun agreementShowsItsSummaryAndCheckbox() {
        // As InvestActivity.openAgreement opens it, before any calculation.
        val detail = Gson().fromJson("""{"campaign_uuid": "c-1", "campaign_name": "Modal Toko"}""", CampaignDetail::class.java)
        val root = open(InvestAgreementActivity::class.java, Bundle().apply { putSerializable("KEY_CAMPAIGN_DETAIL", detail); putLong("KEY_AMOUNT", 1000000L) })
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Invest amount label", "Agree button")) })
    }
}
