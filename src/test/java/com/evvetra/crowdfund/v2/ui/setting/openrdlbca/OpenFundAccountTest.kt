package com.evvetra.crowdfund.v2.ui.setting.openrdlbca

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account.OpenVALRIFENAdditionalInformationActivity
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account.OpenValriFenAccountActivity
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.intro.OpenValriFenIntroActivity
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.specimen.OpenValriFenSpecimenActivity
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opening the BCA fund account: the account entered goes on step by step, and the specimen step sends it to the server. */
@RunWith(AndroidJUnit4::class)
class OpenFundAccountTest {

    @Test
    fun theAccountEnteredIsCarriedOnAndSent() {
        val intro = Robolectric.buildActivity(OpenValriFenIntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.secondaryButton).performClick()
        val form = shadowOf(intro).nextStartedActivity
        assertEquals(OpenValriFenAccountActivity::class.java.name, form.component?.className)

        val account = Robolectric.buildActivity(OpenValriFenAccountActivity::class.java, form).setup().get()
        account.findViewById<EvvetraEditText2>(R.id.form_second_input).setEditTextContent("Budi Santoso")
        account.findViewById<EvvetraEditText2>(R.id.form_fifth_input).setEditTextContent("0123456789")
        account.findViewById<View>(R.id.primary_button).performClick()
        val next = shadowOf(account).nextStartedActivity
        assertEquals(OpenVALRIFENAdditionalInformationActivity::class.java.name, next.component?.className)
        assertEquals("0123456789", next.getStringExtra("BANK_ACCOUNT_NUMBER"))

        // The specimen step, as the agreement sheet's callback opens it with the collected account.
        val model = OpenValriFenAccountModel(next.getStringExtra("BANK_ACCOUNT_NAME")!!, "0123456789", "Siti", "2026-12-14 10:00:00")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OpenValriFenSpecimenActivity::class.java).putExtra("KEY_MODEL", model)
        val specimen = Robolectric.buildActivity(OpenValriFenSpecimenActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { specimen.findViewById<View>(R.id.specimen_confirm_button)?.performClick() == true })
        val body = LocalServer.request("/user/identity")!!.body.readUtf8()
        assertTrue(body, listOf("Budi Santoso", "0123456789", "Siti").all { it in body })
    }
}
