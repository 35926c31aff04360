package com.evvetra.lender.ui.promocountdownbanner

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.promo.PromoCountDown
import app.promo.PromoCountDownItem
import app.ui.NumberFormatter
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.lender.ui.home.dashboardnewspromotionsadapter.DashboardNewsPromotionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The dashboard's promo countdown banner shows the active cashback and opens the countdown screen. */
@RunWith(AndroidJUnit4::class)
class PromoCountDownTest {

    @Test
    fun theBannerShowsTheActiveAmountAndOpensTheCountdown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val adapter = DashboardNewsPromotionsAdapter(object : DashboardNewsPromotionsAdapter.ActionListener {
            override fun onAction(data: Any) {}
        }, Handler(Looper.getMainLooper()))
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        val inTwoDays = Date(System.currentTimeMillis() + 2 * 86_400_000L)
        adapter.addItem(DashboardNewsPromotionsAdapter.Item(PromoCountDown(listOf(PromoCountDownItem(250_000.0, Item("ACTIVE", "active"), inTwoDays))), 1))

        val amount = NumberFormatter.formatRupiah(250_000.0)
        assertTrue(idleUntil { amount in shownTexts(list) })
        assertTrue(clickText(list, amount))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(PromoCountDownActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(PromoCountDownActivity::class.java, next).setup()
    }
}
