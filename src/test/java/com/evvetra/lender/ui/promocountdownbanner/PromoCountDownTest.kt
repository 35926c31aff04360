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
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.NewsPromotionsSnackBarItem
import com.evvetra.lender.api.promo.response.PromoBannerDetailDataResponse
import com.evvetra.lender.ui.home.dashboardnewspromotionsadapter.DashboardNewsPromotionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

/** The dashboard's promo countdown banner shows the active cashback and opens the countdown screen. */
@RunWith(AndroidJUnit4::class)
class PromoCountDownTest {

    /** The dashboard's news and promotions list, on a screen of its own. */
    private fun dashboardList(): RecyclerView {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val adapter = DashboardNewsPromotionsAdapter(object : DashboardNewsPromotionsAdapter.ActionListener {
            override fun onAction(data: Any) {}
        }, Handler(Looper.getMainLooper()))
        return RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }.also(host::setContentView)
    }

    @Test
    fun theBannerShowsTheActiveAmountAndOpensTheCountdown() {
        val list = dashboardList()
        val adapter = list.adapter as DashboardNewsPromotionsAdapter
        val inTwoDays = Date(System.currentTimeMillis() + 2 * 86_400_000L)
        adapter.addItem(DashboardNewsPromotionsAdapter.Item(PromoCountDown(listOf(PromoCountDownItem(250_000.0, Item("ACTIVE", "active"), inTwoDays))), 1))

        val amount = NumberFormatter.formatRupiah(250_000.0)
        assertTrue(idleUntil { amount in shownTexts(list) })
        assertTrue(clickText(list, amount))
        val next = shadowOf(list.context as AppCompatActivity).nextStartedActivity
        assertEquals(PromoCountDownActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(PromoCountDownActivity::class.java, next).setup()
    }

    /** A countdown whose period has ended takes its own card off the list, not the card that came in before it. */
    @Test
    fun anEndedCountdownRemovesItsOwnCard() {
        val list = dashboardList()
        val adapter = list.adapter as DashboardNewsPromotionsAdapter
        val anHourAgo = Date(System.currentTimeMillis() - 3_600_000L)
        adapter.addItem(DashboardNewsPromotionsAdapter.Item(PromoCountDown(listOf(PromoCountDownItem(250_000.0, Item("ACTIVE", "active"), anHourAgo))), 5))
        assertTrue(idleUntil { list.childCount == 1 })

        // A card of higher priority arrives in front of the countdown.
        adapter.addItem(DashboardNewsPromotionsAdapter.Item(NewsPromotionsSnackBarItem("Verifikasi email", "Cek kotak masuk", NewsPromotionsSnackBarItem.NewsPromotionsSnackBarType.EMAIL), 1))
        assertTrue(idleUntil { adapter.itemCount == 1 && list.childCount == 1 })
        assertTrue(shownTexts(list).toString(), "Verifikasi email" in shownTexts(list))
    }

    /** The server's expiry is in 24-hour form: noon stays noon, so the countdown ends when the promo does. */
    @Test
    fun aNoonExpiryIsReadAsNoon() {
        val item = PromoBannerDetailDataResponse(250_000.0, KeyValueResponse("ACTIVE", "active"), "2026-12-31 12:30:00").toDomainModel()
        val expiry = Calendar.getInstance().apply { time = item.date }
        assertEquals(12, expiry.get(Calendar.HOUR_OF_DAY))
        assertEquals(31, expiry.get(Calendar.DAY_OF_MONTH))
    }
}
