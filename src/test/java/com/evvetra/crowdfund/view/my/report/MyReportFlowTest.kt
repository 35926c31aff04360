package com.evvetra.crowdfund.view.my.report

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Monthly reports: the list shows the server's payout projections; a tapped month opens its detail, which loads that month. */
@RunWith(AndroidJUnit4::class)
class MyReportFlowTest {

    @Test
    fun listShowsProjectionsAndATappedMonthOpensItsDetail() {
        LocalServer.answer(
            "/reports/payout-projections",
            """{"data": [{"installment_total_amount": 1500000, "payment_due_date": "2026-12-01",
               "payment_due_date_ui": "1 Des 2026", "payment_header": "Desember 2026"}], "total": 1}"""
        )
        // As MyReportFragment opens it (MyReportListActivity.launch): TITLE and POSITION.
        val extras = Bundle().apply { putString("TITLE", "Laporan Saya"); putInt("POSITION", 0) }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = Robolectric.buildActivity(MyReportListActivity::class.java, Intent(context, MyReportListActivity::class.java).putExtras(extras)).setup().get()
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
