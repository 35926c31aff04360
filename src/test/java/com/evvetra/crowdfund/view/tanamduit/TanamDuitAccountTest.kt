package com.evvetra.crowdfund.view.tanamduit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import app.ui.DateUtils2
import app.ui.binding.ImageItemBinding
import app.ui.binding.SettingsPanelBinding
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Mutual funds from the portfolio cards: registration takes the signature and registers the account; selling shows the holding and sells it. */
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

        // The pad returns the uploaded signature to the host, which hands it to the agreement; agreeing registers the account.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, Intent().putExtra("DIGITAL_SIGNATURE_IMAGE", "https://files.local/sign.png"))
        LocalServer.answer("/reksadana/v1/user/register", """{"digital_signature_image": "https://files.local/sign.png", "tanamduit_agreement": true}""")
        root.findViewById<CompoundButton>(R.id.checkBox).isChecked = true
        assertTrue(root.findViewById<View>(R.id.actionButton).performClick())
        val sent = JsonParser.parseString(LocalServer.request("/reksadana/v1/user/register")!!.body.readUtf8()).asJsonObject
        assertEquals("https://files.local/sign.png", sent["digital_signature_image"].asString)
        assertTrue(sent["tanamduit_agreement"].asBoolean)
        assertTrue(idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.getStringExtra("TO_HOME_MENU") == "PORTFOLIO" } })
    }

    @Test
    fun sellShowsTheHoldingAndSellsIt() {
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

        // Selling every unit held, with the terms agreed, sends the sale; its answer asks for confirmation.
        LocalServer.answer("/reksadana/v1/transaction/sell", """{"message": "ok"}""")
        val form = SettingsPanelBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<TanamDuitBuyFragment>().single().requireView())
        form.secondCheckBox.isChecked = true
        form.firstCheckBox.isChecked = true
        assertTrue(form.headerLayout.performClick())
        val sent = JsonParser.parseString(LocalServer.request("/reksadana/v1/transaction/sell")!!.body.readUtf8()).asJsonObject
        assertEquals(1234.5, sent["unit"].asDouble, 0.0)
        assertEquals("RDPU01", sent["product_code"].asString)
        assertTrue(sent["agreement"].asBoolean)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TanamDuitBuyFragment>().single()
        val confirm = { fragment.childFragmentManager.fragments.filterIsInstance<TanamDuitConfirmDialog>().singleOrNull() }
        assertTrue(idleUntil { confirm()?.dialog?.isShowing == true })
        // Confirming leads to the portfolio tab (inside the afternoon window after a notice).
        ImageItemBinding.bind(confirm()!!.requireView()).iconImage.performClick()
        if (DateUtils2.isInTimeRange("12:55-23:59")) {
            val notice = { activity.supportFragmentManager.fragments.filterIsInstance<TanamDuitSimpleDialog>().singleOrNull() }
            assertTrue(idleUntil { notice()?.dialog?.isShowing == true })
            notice()!!.dialog!!.findViewById<View>(ResourceIds.loadingContentId).performClick()
        }
        assertEquals("PORTFOLIO", shadowOf(activity).nextStartedActivity.getStringExtra("TO_HOME_MENU"))
    }
}
