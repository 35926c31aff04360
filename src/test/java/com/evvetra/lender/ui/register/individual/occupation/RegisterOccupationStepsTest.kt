package com.evvetra.lender.ui.register.individual.occupation

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.windows
import app.resources4.ResourceIds2
import app.resources4.StringIds
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.tapFieldIcon
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account.RdlAgreementBottomSheet
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemActivity
import com.evvetra.lender.ui.register.individual.bank.LenderBankViewModel
import com.evvetra.lender.ui.register.individual.bank.RegisterLenderIndividualBankActivity
import com.evvetra.lender.ui.register.individual.rdl.RegisterLenderIndividualRdlActivity
import com.evvetra.lender.ui.register.individual.specimenguideline.SpecimenGuidelineActvitity
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The lender's occupation step and the two steps its RDL question leads to: each opens from its caller and shows
 * its form (the RDL step's next asks for the power of attorney, whose approval sends the account and opens the specimen
 * step); the bank step's bank field opens the bank chooser with the server's banks. The occupation and bank steps send
 * the record they show on Next.
 */
@RunWith(AndroidJUnit4::class)
class RegisterOccupationStepsTest {

    @Test
    fun occupationStepOpensTheRdlOrTheBankStep() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/banks", """{"data": [{"id": 14, "name": "BCA"}]}""")
        // As the identity step opens it: no extras.
        val occupation = Robolectric.buildActivity(RegisterIndividualOccupationActivity::class.java).setup().get()
        val hint = occupation.getString(R.string.occupation_service_hint)
        assertTrue(settleUntil { hint in shownTexts(occupation.window.decorView) })

        val steps = mapOf(true to (RegisterLenderIndividualRdlActivity::class.java to R.string.registerRdlTitle),
                          false to (RegisterLenderIndividualBankActivity::class.java to R.string.bankFormTitle))
        for ((hasRdl, next) in steps) {
            occupation.onRdlAnswered(hasRdl)
            val intent = shadowOf(occupation).nextStartedActivity
            assertEquals(next.first.name, intent.component?.className)
            val step = Robolectric.buildActivity(next.first, intent).setup().get()
            val title = step.getString(next.second)
            assertTrue(settleUntil { title in shownTexts(step.window.decorView) })
            if (hasRdl) {
                // Holder and number filled, "next" asks for the fund-account power of attorney first.
                assertTrue(typeInto(step.window.decorView, step.getString(StringIds.accountHolderLabel), "Budi Santoso"))
                assertTrue(typeInto(step.window.decorView, step.getString(StringIds.accountNumberLabel), "1234567890"))
                assertTrue(clickText(step.window.decorView, step.getString(StringIds.nextLabel)))
                val agreement = step.getString(R.string.rdl_agreement_title)
                assertTrue(settleUntil { windows().any { agreement in shownTexts(it) } })
                // Agreeing sends the account with the approval, then the specimen signature step opens.
                LocalServer.answer("/api/v1/user/identity", "{}")
                assertTrue(clickText(windows().first { agreement in shownTexts(it) }, step.getString(ResourceIds2.agreementAgree)))
                val put = generateSequence { LocalServer.request("/api/v1/user/identity") }.first { it.method == "PUT" }.body.readUtf8()
                assertTrue(put, "1234567890" in put && "Budi Santoso" in put)
                assertTrue(settleUntil { shadowOf(step).peekNextStartedActivity() != null })
                assertEquals(SpecimenGuidelineActvitity::class.java.name, shadowOf(step).nextStartedActivity.component?.className)
            }
            if (!hasRdl) {
                assertTrue(tapFieldIcon(step.window.decorView, step.getString(R.string.bankLabel)))
                assertTrue(settleUntil { shadowOf(step).peekNextStartedActivity() != null })
                val chooser = shadowOf(step).nextStartedActivity
                assertEquals(EvvetraChooseItemActivity::class.java.name, chooser.component?.className)
                val banks = Robolectric.buildActivity(EvvetraChooseItemActivity::class.java, chooser).setup().get()
                assertTrue(settleUntil { "BCA" in shownTexts(banks.window.decorView) })
            }
        }
    }

    @Test
    fun theOccupationOnRecordIsSentOnNextThenTheRdlQuestionShows() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/user/identity", """{"full_name": "Budi Santoso",
            "occupation": {"occupation_id": 14, "occupation_name": "Tidak bekerja", "tanamduit_code": "1"},
            "education": {"education_id": 5, "education_name": "S1"}, "source_fund": {"source_fund_id": 2, "source_fund_name": "Gaji"},
            "monthly_gross_income": {"gross_income_id": 3, "gross_income_name": "5-10 juta"}}""")
        // As the identity step opens it: no extras.
        val occupation = Robolectric.buildActivity(RegisterIndividualOccupationActivity::class.java).setup().get()
        assertNotNull(LocalServer.request("/api/v1/user/identity"))
        // "Next" (tapped until the record has reached the form) sends the occupation on record.
        var put: okhttp3.mockwebserver.RecordedRequest? = null
        assertTrue(settleUntil {
            clickText(occupation.window.decorView, occupation.getString(R.string.next_button))
            put = LocalServer.request("/api/v1/user/identity", 1)
            put != null
        })
        val body = put!!.body.readUtf8()
        // The record has no investment objective: the step's default one is sent.
        assertTrue(body, put!!.method == "PUT" && "\"occupation\":14," in body && "\"investment_objective\":2" in body)
        // Then the lender is asked whether they have an RDL account.
        assertTrue(settleUntil {
            (occupation.supportFragmentManager.findFragmentByTag("openAskHaveRdlBottomSheet") as? DialogFragment)?.dialog?.isShowing == true
        })
    }

    @Test
    fun theBankStepSendsTheBankOnRecordAndGoesOnToLanvira() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/user/identity", """{"full_name": "Budi Santoso", "bank": {"id": 14, "name": "BCA"},
            "bank_account_holder": "Budi Santoso", "bank_account_number": "1234567890"}""")
        LocalServer.answer("/api/v1/user/open-bca-email", "{}")
        // As the occupation step opens it when the lender has no RDL account: no extras.
        val bank = Robolectric.buildActivity(RegisterLenderIndividualBankActivity::class.java).setup().get()
        assertNotNull(LocalServer.request("/api/v1/user/identity"))
        // "Next" (tapped until the record has reached the form) sends the bank on record.
        var put: okhttp3.mockwebserver.RecordedRequest? = null
        assertTrue(settleUntil {
            clickText(bank.window.decorView, bank.getString(R.string.nextLabel))
            put = LocalServer.request("/api/v1/user/identity", 1)
            put != null
        })
        val body = put!!.body.readUtf8()
        assertTrue(body, put!!.method == "PUT" && "1234567890" in body && "BCA" in body)
        assertTrue(settleUntil { shadowOf(bank).peekNextStartedActivity() != null })
        assertEquals(RegisterLanviraActivity::class.java.name, shadowOf(bank).nextStartedActivity.component?.className)
    }

    @Test
    fun theBankStepLeavesItsLoadingStateWhenTheRecordFailsToLoad() {
        ShadowChoreographer.setPaused(true)
        // The server refuses the record on file.
        LocalServer.answer("/api/v1/user/identity", """{"message": "Not allowed"}""", 403)
        val bank = Robolectric.buildActivity(RegisterLenderIndividualBankActivity::class.java).setup().get()
        assertNotNull(LocalServer.request("/api/v1/user/identity"))
        val viewModel = ViewModelProvider(bank)[LenderBankViewModel::class.java]
        assertTrue(settleUntil { !viewModel.state.value.isLoading })
    }

    @Test
    fun theRdlStepsNextTappedAgainKeepsTheOneAgreement() {
        ShadowChoreographer.setPaused(true)
        // As the occupation step opens it: no extras.
        val step = Robolectric.buildActivity(RegisterLenderIndividualRdlActivity::class.java).setup().get()
        val root = step.window.decorView
        assertTrue(settleUntil { step.getString(R.string.registerRdlTitle) in shownTexts(root) })
        assertTrue(typeInto(root, step.getString(StringIds.accountHolderLabel), "Budi Santoso"))
        assertTrue(typeInto(root, step.getString(StringIds.accountNumberLabel), "1234567890"))
        assertTrue(clickText(root, step.getString(StringIds.nextLabel)))
        val agreement = step.getString(R.string.rdl_agreement_title)
        assertTrue(settleUntil { windows().any { agreement in shownTexts(it) } })
        // Next again while the agreement is up: the same agreement stays, the one sheet.
        assertTrue(clickText(root, step.getString(StringIds.nextLabel)))
        assertTrue(settleUntil { windows().any { agreement in shownTexts(it) } })
        assertEquals(1, step.supportFragmentManager.fragments.count { it is RdlAgreementBottomSheet })
    }

    /** Taps the icon button of the text field labelled [label] (the field itself reacts to a finger's press only). */
    /** Types [value] into the text field labelled [label]. */
    private fun typeInto(root: View, label: String, value: String): Boolean {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val nodes = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val text = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        val field = generateSequence(text) { it.parent }.firstOrNull { SemanticsProperties.EditableText in it.config }
        return field?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(androidx.compose.ui.text.AnnotatedString(value)) ?: false
    }
}
