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
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.information.TormeRioCorporateBenefitsActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.information.TormeRioBenefitsPersonalActivity
import com.evvetra.crowdfund.windows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A beneficial owner's bank step, opened from the registration steps screen that lists it. */
@RunWith(AndroidJUnit4::class)
class BeneficialOwnerBankTest {

    private fun <T : Activity> open(screen: Class<T>): T =
        Robolectric.buildActivity(screen, Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get()

    /** Taps [tapped] on [steps] and opens the screen it starts, with the intent it was started with. */
    private fun openNext(steps: Activity, tapped: Int): Activity {
        steps.findViewById<android.view.View>(tapped).performClick()
        val next = shadowOf(steps).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    @Test
    fun aPersonalOwnersBankStepShowsItsFormAndSendsIt() {
        ShadowChoreographer.setPaused(true)
        // The form fills its bank picker from the server's list of banks, and the owner's bank on record.
        LocalServer.answer("/banks", """{"data":[{"id":1,"name":"Bank Satu"}]}""")
        LocalServer.answer("/api/v1/bo/0", """{"bank_id":1,"bank_acc_number":"0123456789","bank_acc_holder":"Siti Aminah"}""")
        val bank = openNext(open(TormeRioBenefitsPersonalActivity::class.java), R.id.bank)
        val header = bank.getString(R.string.lbl_opsi_verifikasi_bank)
        assertTrue(idleUntil { shownTexts(bank.window.decorView).containsAll(listOf(header, "0123456789", "Bank Satu")) })
        // Submit asks for the agreement; accepting it sends the bank and closes the step.
        LocalServer.answer("/api/v1/bo", "\"Beneficial Owner data successfully updated!\"")
        bank.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(idleUntil { windows().any { clickText(it, bank.getString(R.string.agreementAccept)) } })
        val body = LocalServer.request("/api/v1/bo")!!.body.readUtf8()
        assertTrue(body, "0123456789" in body && "Siti Aminah" in body)
        assertTrue(idleUntil { bank.isFinishing })
    }

    @Test
    fun aCompanyOwnersBankStepShowsItsFormAndSendsIt() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data":{"id":7,"bo_identity_filled":false}}""")
        LocalServer.answer("/api/v1/bo/0", """{"bank_id":1,"bank_acc_number":"5550001111","bank_acc_holder":"PT Maju Jaya"}""")
        LocalServer.answer("/banks", """{"data":[{"id":1,"name":"Bank Satu"}]}""")
        val bank = openNext(open(TormeRioCorporateBenefitsActivity::class.java), R.id.bankAccountMenu)
        val save = bank.getString(R.string.s_save)
        assertTrue(idleUntil { shownTexts(bank.window.decorView).containsAll(listOf(save, "5550001111", "Bank Satu")) })
        LocalServer.answer("/api/v1/bo", "\"Beneficial Owner data successfully updated!\"")
        bank.findViewById<View>(R.id.content_frame_positive_button).performClick()
        assertTrue(idleUntil { windows().any { clickText(it, bank.getString(R.string.agreementAgree)) } })
        val body = LocalServer.request("/api/v1/bo")!!.body.readUtf8()
        assertTrue(body, "5550001111" in body && "PT Maju Jaya" in body)
        assertTrue(idleUntil { bank.isFinishing })
    }
}
