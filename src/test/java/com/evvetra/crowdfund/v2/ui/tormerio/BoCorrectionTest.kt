package com.evvetra.crowdfund.v2.ui.tormerio

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.bank.TormeRioCorporateBankCorrectionActivity
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.form.TormeRioCorporateCorrectionFormActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.bank.TormeRioBankCorrectionPersonalActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form.TormeRioCorrectionPersonalActivity
import com.evvetra.crowdfund.windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Correcting a rejected beneficial owner, as the inbox opens it (no extras): the form shows the record, the bank step sends it. */
@RunWith(AndroidJUnit4::class)
class BoCorrectionTest {
    private val owner = """{"full_name":"Siti Aminah","identity_number":"3174012345678901",
        "bank_id":1,"bank_acc_number":"0123456789","bank_acc_holder":"Siti Aminah"}"""

    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(ApplicationProvider.getApplicationContext(), screen)): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** The bank screen the form hands its request on to (the form's own start call). */
    private fun <T : Activity> bankStep(form: Activity, screen: Class<T>, start: () -> Unit): T {
        start()
        val intent = shadowOf(form).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return open(screen, intent)
    }

    @Test
    fun aPersonalOwnersCorrectionIsSentThenSucceeds() {
        LocalServer.answer("/api/v1/bo/0", owner)
        LocalServer.answer("/banks", """{"data":[{"id":1,"name":"Bank Satu"}]}""")
        val form = open(TormeRioCorrectionPersonalActivity::class.java)
        assertTrue(idleUntil { "Siti Aminah" in shownTexts(form.window.decorView) })
        val request = BoIdentityRequestModel().apply { identityNumber = "3174012345678901" }
        val bank = bankStep(form, TormeRioBankCorrectionPersonalActivity::class.java) { TormeRioBankCorrectionPersonalActivity.start(form, request) }
        // The record's bank is picked once the bank list is in.
        assertTrue(idleUntil { shownTexts(bank.window.decorView).containsAll(listOf("0123456789", "Bank Satu")) })
        LocalServer.answer("/api/v1/bo", "\"Beneficial Owner data successfully updated!\"")
        bank.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(idleUntil { windows().any { clickText(it, bank.getString(R.string.agreementPrimaryAction)) } })
        val body = LocalServer.request("/api/v1/bo")!!.body.readUtf8()
        assertTrue(body, "3174012345678901" in body && "0123456789" in body)
        assertTrue(idleUntil { shadowOf(bank).peekNextStartedActivity() != null })
        val success = open(TormeRioCorrectionSuccessActivity::class.java, shadowOf(bank).nextStartedActivity)
        assertTrue(shownTexts(success.window.decorView).isNotEmpty())
    }

    @Test
    fun aPersonalOwnersIdentityCardVillageListsTheVillagesOfTheCardsDistrict() {
        LocalServer.answer("/api/v1/bo/0", """{"full_name":"Siti Aminah","address_kec":{"id":317401,"district_name":"Tebet"}}""")
        LocalServer.answer("/villages?district_id=317401", """[{"id":"3174011001","village_name":"Manggarai"}]""")
        val form = open(TormeRioCorrectionPersonalActivity::class.java)
        assertTrue(idleUntil { "Siti Aminah" in shownTexts(form.window.decorView) })
        // The owner taps the identity card's village field, then picks from the villages of the card's district.
        val village = form.binding.dropdown15
        village.findViewById<View>(R.id.spinnerContainer).performClick()
        assertTrue(idleUntil { village.getData().map { it.value } == listOf("Manggarai") })
        village.evvetraSpinnerAdapter.getView(0, null, village).performClick()
        assertEquals("3174011001", village.getSelectedItem()?.key)
    }

    @Test
    fun aCompanyOwnersCorrectionShowsTheRecordThenItsBankStep() {
        LocalServer.answer("/api/v1/bo/0", owner)
        // The company form's and its bank step's option lists.
        listOf("/api/v1/bo/relationship", "/api/v1/company-nature-business", "/company-income-levels", "/company-source-funds",
            "/company-types", "/provinces", "/banks").forEach { LocalServer.answer(it, """{"data":[]}""") }
        val form = open(TormeRioCorporateCorrectionFormActivity::class.java)
        assertTrue(idleUntil { "Siti Aminah" in shownTexts(form.window.decorView) })
        val bank = bankStep(form, TormeRioCorporateBankCorrectionActivity::class.java) {
            TormeRioCorporateBankCorrectionActivity.start(form, BoIdentityRequestModel())
        }
        assertTrue(idleUntil { "0123456789" in shownTexts(bank.window.decorView) })
    }
}
