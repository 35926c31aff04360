package com.evvetra.lender.ui.invest

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The invest screen's calculation after a failed one (a class of its own: in one JVM only the first test that shows a
 * Compose screen sees it recompose on new data, and InvestFlowTest's flow needs that).
 */
@RunWith(AndroidJUnit4::class)
class InvestCalculationTest {

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** A calculation the server refuses (HTTP 400) doesn't stop the amount typed next from being calculated. */
    @Test
    fun anAmountTypedAfterAFailedCalculationIsStillCalculated() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000,
            "minimum_investment": 100000, "loan_id": 11, "user_id": 22,
            "installment_payment_freq": {"name": "MONTHLY", "value": "Bulanan"}}""")
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "status": {"name": "VERIFIED"}}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 5000000}""")
        LocalServer.answer("/api/v1/payments/loan/schedules", """{"data": [{"principal_amount": 50000000, "interest_amount": 500000}]}""")
        LocalServer.answer("/api/v1/investments/calculators", """{"message": "invalid amount"}""", 400)
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvestActivity::class.java).putExtra("KEY_CAMPAIGN_UUID", "c-1")
        val root = Robolectric.buildActivity(InvestActivity::class.java, intent).setup().get().window.decorView
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Modal Toko Sembako", "Rp5.000.000,00")) })
        val field = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.config }
        assertTrue(settleUntil { field()!![SemanticsActions.SetText].action!!(AnnotatedString("1000000")) })
        assertTrue(idleUntil { LocalServer.request("/api/v1/investments/calculators", 1) != null })

        // The refusal reaches the app (on its way from the server) before the next amount is typed.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        LocalServer.answer("/api/v1/investments/calculators", """{"total_received_interest": 240000, "total_received_payout": 2240000}""")
        assertTrue(settleUntil { field()!![SemanticsActions.SetText].action!!(AnnotatedString("2000000")) })
        assertTrue(idleUntil { LocalServer.request("/api/v1/investments/calculators", 1)?.body?.readUtf8()?.contains(""""principal_amount":2000000""") == true })
        assertTrue(settleUntil { shownTexts(root).contains("Rp2.240.000") })
    }
}
