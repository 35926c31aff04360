package com.evvetra.crowdfund.view.tanamduit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.binding.IntroPagerBinding
import app.resources4.ResourceIds
import app.ui.DateUtils2
import app.ui.binding.ImageItemBinding
import app.ui.binding.SettingsPanelBinding
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.portfolio.PortfolioFragment
import com.evvetra.lender.ui.portfolio.PortfolioTanamDuitFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Mutual funds from the portfolio: registration takes the signature and registers the account; a held product shows on the portfolio tab's mutual-fund page and sells. */
@RunWith(AndroidJUnit4::class)
class TanamDuitAccountTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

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
    fun theHeldProductOfThePortfolioTabSellsAndLeadsBackToTheTab() {
        ShadowChoreographer.setPaused(true)
        // A lender with a mutual-fund account logs in; the tab loads the profile and identity (kept in the device keystore) and then the products.
        val profile = """{"code":200,"data":{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","email_verified":true,"is_tnc_agree":true,
            "identity_filled":true,"bank_data_filled":true,"badan_filled":false,"signature_filled":true,"rdl_data_filled":true,"bo_identity_filled":true,
            "any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":true,"have_lanvira_id_chosen":true,"is_allow_transaction":true,
            "status":{"name":"VERIFIED","value":"VERIFIED"},"user_type":{"name":"INDIVIDUAL","value":"INDIVIDUAL"},"user_preference":{"name":"LENDER","value":"LENDER"},
            "details":{"identity_number":"3171","registered_phone_number":"0812","phone_number_verified":true,"has_bo":false,"bo_type":"","otp_enabled":false,"tanamduit_status":{"name":"ACCOUNT_ACTIVE","value":"ACCOUNT_ACTIVE"}}}}"""
        LocalServer.answer("/user/identity", """{"identity_number":"3171"}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"ongoing_investment": 1000000}""")
        LocalServer.answer("/v3/users/portfolio-quantity", """{"total_ongoing": 2, "total_paid": 3}""")
        LocalServer.answer("/reksadana/tanamduit/summary", "{}")
        LocalServer.answer("/reksadana/v1/transaction/summary-mf", "{}")
        LocalServer.answer("/reksadana/v1/portfolio/on-progress/u-7", """{"data":[]}""")
        LocalServer.answer("/reksadana/v1/products", """{"data":[{"product_code": "RDPU01", "product_name": "Pasar Uang Syariah", "product_min_sell": 100000,
            "have_active_unit": true, "portfolio": {"available_amount": 2500000, "available_units": 1234.5, "gain_loss": 12000, "gain_loss_percentage": 0.5}}]}""")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn(profile = profile)).setup().get()
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_portfolio)))
        assertTrue(idleUntil { fragments(home.supportFragmentManager).any { it is PortfolioFragment } })
        // Once every request has answered, the tab's pager has its mutual-fund page.
        val tab = IntroPagerBinding.bind(fragments(home.supportFragmentManager).filterIsInstance<PortfolioFragment>().single().requireView())
        assertTrue(idleUntil { tab.progressBar.visibility == View.GONE && tab.pager.adapter?.count == 2 })
        tab.pager.currentItem = 1
        val page = { fragments(home.supportFragmentManager).filterIsInstance<PortfolioTanamDuitFragment>().singleOrNull() }
        val row = { page()?.view?.findViewById<RecyclerView>(R.id.gridView)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(idleUntil { row()?.let { "Pasar Uang Syariah" in shownTexts(it) } == true })
        assertTrue(shownTexts(row()!!).contains("+0,50%"))

        // The row's first tap readies its buttons; its sell button opens the sale of the held product.
        row()!!.performClick()
        assertTrue(row()!!.findViewById<View>(R.id.layoutSecondaryTap).performClick())
        val sell = shadowOf(home).nextStartedActivity
        assertEquals(TanamDuitSellActivity::class.java.name, sell.component!!.className)
        val activity = Robolectric.buildActivity(TanamDuitSellActivity::class.java, sell).setup().get()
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
        // Confirming leads to the lender home's portfolio tab (inside the afternoon window after a notice).
        ImageItemBinding.bind(confirm()!!.requireView()).iconImage.performClick()
        if (DateUtils2.isInTimeRange("12:55-23:59")) {
            val notice = { activity.supportFragmentManager.fragments.filterIsInstance<TanamDuitSimpleDialog>().singleOrNull() }
            assertTrue(idleUntil { notice()?.dialog?.isShowing == true })
            notice()!!.dialog!!.findViewById<View>(ResourceIds.loadingContentId).performClick()
        }
        val back = Robolectric.buildActivity(HomeLenderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(back.supportFragmentManager.fragments.any { it is PortfolioFragment })
    }
}
