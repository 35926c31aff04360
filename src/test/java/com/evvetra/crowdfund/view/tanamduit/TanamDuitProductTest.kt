package com.evvetra.crowdfund.view.tanamduit

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** A mutual-fund product from the portfolio: its detail shows the product, asks for its history, and offers to buy it. */
@RunWith(AndroidJUnit4::class)
class TanamDuitProductTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun detailShowsTheProductLoadsItsHistoryAndOpensTheBuyDialog() {
        // As PortfolioTanamDuitFragment opens it: the tapped product under "serializable_data".
        val product = Gson().fromJson(
            """{"product_code": "RDPU01", "product_name": "Pasar Uang Syariah", "portfolio": {}}""", Data::class.java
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
    }
}
