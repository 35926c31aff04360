package com.evvetra.crowdfund.view.tanamduit

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A mutual-fund product from the portfolio: its detail shows the product, asks for its history, offers to buy it, confirms the purchase and leads back to the portfolio. */
@RunWith(AndroidJUnit4::class)
class TanamDuitProductTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun detailShowsTheProductLoadsItsHistoryAndOpensTheBuyDialog() {
        // As PortfolioTanamDuitFragment opens it: the tapped product under "serializable_data".
        val product = Gson().fromJson(
            """{"product_code": "RDPU01", "product_name": "Pasar Uang Syariah", "product_fund_manager": "Dana Amanah MI", "portfolio": {}}""", Data::class.java
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), TanamDuitProductDetailActivity::class.java)
            .putExtra("serializable_data", product)
        val activity = Robolectric.buildActivity(TanamDuitProductDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        assertTrue(idleUntil { "Pasar Uang Syariah" in shownTexts(root) })
        val history = LocalServer.request("/reksadana/v1/transaction/history")!!
        assertEquals("RDPU01", history.requestUrl!!.queryParameter("product_code"))

        assertTrue(clickText(root, activity.getString(R.string.tanamduit_buy)))
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is TanamDuitBuyDialog } })

        // The buy dialog hands a valid amount on as it does on page 95 (it needs the signed-in wallet to get there):
        // the confirmation shows the terms of the product's fund manager.
        activity.showBuyDialog(95, 150000L, product)
        val confirm = { fragments(activity.supportFragmentManager).filterIsInstance<TanamDuitBuyConfirmDialog>().singleOrNull() }
        assertTrue(idleUntil { confirm()?.dialog?.window?.decorView?.let { v -> shownTexts(v).any { "Dana Amanah MI" in it } } == true })
        // After the purchase the done dialog leads back to the portfolio tab of the lender home.
        activity.showConfirmDialog(95)
        val done = { fragments(activity.supportFragmentManager).filterIsInstance<TanamDuitSimpleDialog>().singleOrNull() }
        assertTrue(idleUntil { done()?.dialog?.isShowing == true })
        done()!!.dialog!!.findViewById<View>(ResourceIds.loadingContentId).performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("com.evvetra.lender.ui.home.HomeLenderActivity", home.component?.className)
        assertEquals("PORTFOLIO", home.getStringExtra("TO_HOME_MENU"))
    }
}
