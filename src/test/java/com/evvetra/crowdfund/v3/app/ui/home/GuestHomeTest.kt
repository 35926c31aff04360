package com.evvetra.crowdfund.v3.app.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The guest home: the platform's success rates from the server, and the advantage and loan-product cards. */
@RunWith(AndroidJUnit4::class)
class GuestHomeTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun showsThePlatformFiguresAndTheDashboardCards() {
        LocalServer.answer(
            "/api/v1/dashboards/statistic",
            """{"tkb0": 99.1, "tkb30": 98.2, "tkb60": 97.3, "tkb90": 96.4, "tkb_total": 95.5}"""
        )
        // The figures' pager animates without end: frames come only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HomeGuestActivity::class.java).setup().get()
        // The success rates (TKB) come from the server's statistic; the pager shows the total first.
        assertTrue(idleUntil { "95.5%" in shownTexts(activity.window.decorView) })
        // The advantages and the loan products, seven cards each, from the resource arrays.
        val lists = views(activity.window.decorView).filterIsInstance<RecyclerView>()
        assertEquals(listOf(7, 7), lists.map { it.adapter!!.itemCount })
    }
}
