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
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import format.formatMoney2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The remaining balance of the loan-group screen, opened as the campaign detail opens it (KEY_UUID). A class of its
 * own beside [InvestLoanGroupTest]: in one JVM a Compose screen recomposes only in the first test that shows one.
 */
@RunWith(AndroidJUnit4::class)
class InvestLoanGroupBalanceTest {

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::textsUnder)

    /** Unticking "Select all" after an amount was typed gives the whole balance back as the remaining balance. */
    @Test
    fun unselectingAllShowsTheWholeBalanceAgain() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/loan-group/campaign/summary/g-1", """{"data": {"group_name": "Kelompok Tani Makmur", "business_description": "Petani padi Karawang"}}""")
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "status": {"name": "VERIFIED"}}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 5000000}""")
        LocalServer.answer("/loan-group/campaign/member/detail", """{"data": {"loans": [{"uuid": "l-1", "id": 1, "user_id": 2, "loan_request_number": "LR-1",
            "loan_amount_approved": 10000000, "installment_length_type_approved": "MONTH", "effective_interest": 12, "credit_rating": "A",
            "remaining_investment": 5000000, "funded_percentage": 50}]}}""")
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
        val whole = 5_000_000.0.formatMoney2()
        val left = 4_000_000.0.formatMoney2()
        assertTrue(settleUntil { left in shownTexts(root) })

        val selectAll = nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && "Select all" in textsUnder(it.parent!!) }
        selectAll.config[SemanticsActions.OnClick].action!!()
        assertTrue(settleUntil { whole in shownTexts(root) && left !in shownTexts(root) })
    }
}
