package com.evvetra.crowdfund.view.my.report

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.my.MyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Monthly reports: a row of the reports page opens the list, which shows the server's payout projections; a tapped month opens its detail, which loads that month. */
@RunWith(AndroidJUnit4::class)
class MyReportFlowTest {

    @Test
    fun aReportRowOpensTheListAndATappedMonthItsDetail() {
        LocalServer.answer(
            "/reports/payout-projections",
            """{"data": [{"installment_total_amount": 1500000, "payment_due_date": "2026-12-01",
               "payment_due_date_ui": "1 Des 2026", "payment_header": "Desember 2026"}], "total": 1}"""
        )
        // The reports page as Other -> Reports opens it (PAGE 79); its profit-projection row opens the list under its title.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val reports = Robolectric.buildActivity(MyActivity::class.java, Intent(context, MyActivity::class.java).putExtra("PAGE", 79)).setup().get()
        val title = reports.getString(R.string.menu_report_profit_title)
        assertTrue(idleUntil { clickText(reports.window.decorView, title) })
        val opened = shadowOf(reports).nextStartedActivity
        assertEquals(MyReportListActivity::class.java.name, opened.component!!.className)
        assertEquals(title, opened.getStringExtra("TITLE"))
        val list = Robolectric.buildActivity(MyReportListActivity::class.java, opened).setup().get()
        val root = list.window.decorView
        assertTrue(idleUntil { "Desember 2026" in shownTexts(root) })

        val recycler = generateSequence(listOf(root)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(MyReportDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2026-12-01", next.getStringExtra("PAYMENT_DUE_DATE"))

        LocalServer.answer("/reports/payout-projections/2026-12-01", """{"date": "Desember 2026 detail", "total": 1, "data": []}""")
        val detail = Robolectric.buildActivity(MyReportDetailActivity::class.java, next).setup().get()
        assertTrue(idleUntil { "Desember 2026 detail" in shownTexts(detail.window.decorView) })
    }
}
