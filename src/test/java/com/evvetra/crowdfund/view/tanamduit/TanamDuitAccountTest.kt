package com.evvetra.crowdfund.view.tanamduit

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Mutual funds from the portfolio cards: registration shows the agreement and asks for a signature; selling shows the holding. */
@RunWith(AndroidJUnit4::class)
class TanamDuitAccountTest {

    @Test
    fun registrationShowsTheAgreementAndOpensTheSignaturePad() {
        // PortfolioInactiveFragment opens it without extras.
        val activity = Robolectric.buildActivity(TanamDuitRegistrationActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { activity.getString(R.string.tanamduit_agreement_title) in shownTexts(root) })

        assertTrue(root.findViewById<android.view.View>(R.id.card).performClick())
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TanamDuitSignatureActivity::class.java.name, next.intent.component!!.className)
        val signature = Robolectric.buildActivity(TanamDuitSignatureActivity::class.java, next.intent).setup().get()
        assertFalse(signature.isFinishing)
    }

    @Test
    fun sellShowsTheHolding() {
        // As PortfolioTanamDuitFragment opens it: the held product under "serializable_data".
        val product = Gson().fromJson(
            """{"product_code": "RDPU01", "product_name": "Pasar Uang Syariah", "product_min_sell": 100000,
               "portfolio": {"available_amount": 2500000, "available_units": 1234.5}}""", Data::class.java
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), TanamDuitSellActivity::class.java)
            .putExtra("serializable_data", product)
        val activity = Robolectric.buildActivity(TanamDuitSellActivity::class.java, intent).setup().get()

        assertTrue(idleUntil { shownTexts(activity.window.decorView).any { "2.500.000" in it } })
        assertTrue(shownTexts(activity.window.decorView).any { "100.000" in it })
    }
}
