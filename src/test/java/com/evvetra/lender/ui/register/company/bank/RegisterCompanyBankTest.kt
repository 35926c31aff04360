package com.evvetra.lender.ui.register.company.bank

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A company lender's bank step, after its identity: it shows the bank on record and sends it on Next. */
@RunWith(AndroidJUnit4::class)
class RegisterCompanyBankTest {

    /** The text in the field labelled [label]. */
    private fun valueOf(root: android.view.View, label: String): String? {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val text = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        return generateSequence(text) { it.parent }.firstOrNull { SemanticsProperties.EditableText in it.config }
            ?.config?.getOrNull(SemanticsProperties.EditableText)?.text
    }

    @Test
    fun theBankOnRecordIsSentThenTheIdCardGuidelineOpens() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/user/identity", """{"bank":{"id":3,"name":"Bank Tiga"},
            "bank_account_holder":"PT Maju Jaya","bank_account_number":"9876543210"}""")
        LocalServer.answer("/api/v1/user/open-bca-email", "{}")
        // As the company identity step opens it (ActivityNavigator.replaceScreen): no extras.
        val bank = Robolectric.buildActivity(RegisterLenderCompanyBankActivity::class.java).setup().get()
        val root = bank.window.decorView
        assertTrue(settleUntil { bank.getString(R.string.bankAccountTitle) in shownTexts(root) })
        assertTrue(settleUntil { valueOf(root, bank.getString(R.string.bankLabel)) == "Bank Tiga" })
        assertEquals("9876543210", valueOf(root, bank.getString(R.string.accountNumberLabel)))
        assertTrue(clickText(root, bank.getString(R.string.nextLabel)))

        val put = generateSequence { LocalServer.request("/api/v1/user/identity") }.first { it.method == "PUT" }.body.readUtf8()
        assertTrue(put, "9876543210" in put && "PT Maju Jaya" in put)
        assertTrue(settleUntil { shadowOf(bank).peekNextStartedActivity() != null })
        assertEquals("com.evvetra.lender.ui.register.company.idcardguideline.IdCardGuidelineActivity",
            shadowOf(bank).nextStartedActivity.component?.className)
    }
}
