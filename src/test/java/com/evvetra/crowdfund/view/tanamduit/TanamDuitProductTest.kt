package com.evvetra.crowdfund.view.tanamduit

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import app.ui.DateUtils2
import app.ui.binding.InputFormBinding
import app.ui.binding.ProgressRowBinding
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A mutual-fund product from the portfolio: its detail shows the product, asks for its history, buys an amount within the wallet and leads back to the portfolio. */
@RunWith(AndroidJUnit4::class)
class TanamDuitProductTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun detailLoadsItsHistoryAndBuysAnAmountWithinTheWallet() {
        // As PortfolioTanamDuitFragment opens it: the tapped product under "serializable_data".
        val product = Gson().fromJson(
            """{"product_code": "RDPU01", "product_name": "Pasar Uang Syariah", "product_fund_manager": "Dana Amanah MI",
               "nav_value": 1000, "product_min_first_buy": 100000, "portfolio": {}}""", Data::class.java
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), TanamDuitProductDetailActivity::class.java)
            .putExtra("serializable_data", product)
        val activity = Robolectric.buildActivity(TanamDuitProductDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        assertTrue(idleUntil { "Pasar Uang Syariah" in shownTexts(root) })
        val history = LocalServer.request("/reksadana/v1/transaction/history")!!
        assertEquals("RDPU01", history.requestUrl!!.queryParameter("product_code"))

        // The buy dialog loads the wallet; an amount within it goes on to the confirmation with the fund manager's terms.
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 500000}""")
        assertTrue(clickText(root, activity.getString(R.string.tanamduit_buy)))
        val buy = { fragments(activity.supportFragmentManager).filterIsInstance<TanamDuitBuyDialog>().singleOrNull() }
        assertTrue(idleUntil { buy()?.view?.let { InputFormBinding.bind(it).input.isEnabled } == true })
        InputFormBinding.bind(buy()!!.requireView()).run { input.setEditTextContent("150000"); container.performClick() }
        val confirm = { fragments(activity.supportFragmentManager).filterIsInstance<TanamDuitBuyConfirmDialog>().singleOrNull() }
        assertTrue(idleUntil { confirm()?.dialog?.window?.decorView?.let { v -> shownTexts(v).any { "Dana Amanah MI" in it } } == true })
        // Confirming buys the amount of the product.
        LocalServer.answer("/reksadana/tanamduit/buy", "{}")
        ProgressRowBinding.bind(confirm()!!.requireView()).container.performClick()
        val sent = JsonParser.parseString(LocalServer.request("/reksadana/tanamduit/buy")!!.body.readUtf8()).asJsonObject
        assertEquals(150000L, sent["amount"].asLong)
        assertEquals("RDPU01", sent["product_code"].asString)
        assertTrue(idleUntil { confirm() == null })
        // Inside the afternoon window a done dialog leads back to the portfolio tab of the lender home; outside it the portfolio opens at once.
        if (!DateUtils2.isInTimeRange("12:55-23:59")) {
            assertEquals("PORTFOLIO", shadowOf(activity).nextStartedActivity.getStringExtra("TO_HOME_MENU"))
            return
        }
        val done = { fragments(activity.supportFragmentManager).filterIsInstance<TanamDuitSimpleDialog>().singleOrNull() }
        assertTrue(idleUntil { done()?.dialog?.isShowing == true })
        done()!!.dialog!!.findViewById<View>(ResourceIds.loadingContentId).performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("com.evvetra.lender.ui.home.HomeLenderActivity", home.component?.className)
        assertEquals("PORTFOLIO", home.getStringExtra("TO_HOME_MENU"))
    }
}
