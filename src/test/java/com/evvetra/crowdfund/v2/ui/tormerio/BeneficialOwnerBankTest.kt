package com.evvetra.crowdfund.v2.ui.tormerio

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.information.TormeRioCorporateBenefitsActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.information.TormeRioBenefitsPersonalActivity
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
    fun aPersonalOwnersBankStepShowsItsForm() {
        ShadowChoreographer.setPaused(true)
        // The form fills its bank picker from the server's list of banks.
        LocalServer.answer("/banks", """{"data":[{"id":1,"name":"Bank Satu"}]}""")
        val bank = openNext(open(TormeRioBenefitsPersonalActivity::class.java), R.id.bank)
        val header = bank.getString(R.string.lbl_opsi_verifikasi_bank)
        assertTrue(idleUntil { header in shownTexts(bank.window.decorView) })
    }

    @Test
    fun aCompanyOwnersBankStepShowsItsForm() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data":{"id":7,"bo_identity_filled":false}}""")
        LocalServer.answer("/api/v1/bo/0", "{}")
        LocalServer.answer("/banks", """{"data":[{"id":1,"name":"Bank Satu"}]}""")
        val bank = openNext(open(TormeRioCorporateBenefitsActivity::class.java), R.id.bankAccountMenu)
        val save = bank.getString(R.string.s_save)
        assertTrue(idleUntil { save in shownTexts(bank.window.decorView) })
    }
}
