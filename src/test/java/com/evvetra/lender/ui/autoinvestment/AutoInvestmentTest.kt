package com.evvetra.lender.ui.autoinvestment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestmentListInactiveFragment
import com.evvetra.lender.ui.autoinvestment.listactive.AutoInvestmentListActiveFragment
import org.robolectric.Robolectric

/** Auto-investment, opened by name as AutoInvestmentNavigator / LenderEntryPoint open it: its two tabs show and it asks for the active criteria. */
@RunWith(AndroidJUnit4::class)
class AutoInvestmentTest {

    @Test
    fun showsActiveAndInactiveTabsAndAsksForTheActiveCriteria() {
        val activity = Robolectric.buildActivity(AutoInvestmentActivity::class.java).setup().get()
        val root = activity.window.decorView
        val tabs = listOf(R.string.auto_investment_active, R.string.auto_investment_inactive).map { activity.getString(it) }

        assertTrue(idleUntil { shownTexts(root).containsAll(tabs) })
        assertEquals("true", LocalServer.request("/auto-invest/user-criteria")!!.requestUrl!!.queryParameter("is_active"))
    }

    private fun criteria(n: Int) = "{\"data\": [" + (1..n).joinToString { "{\"id\": $it, \"criterion_name\": \"Kriteria $it\", " +
        "\"auto_investment_amount_planned\": \"1000000\", \"created\": \"01-01-2026\", \"is_active\": true}" } + "], \"total\": $n}"

    /** The rows the list of [type] holds on [activity]'s pager. */
    private fun rows(activity: AutoInvestmentActivity, type: Class<out Fragment>): Int {
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView())!!.adapter!!.itemCount
    }

    /** Turning the phone loads each list once more: the rows the lists held before are not added again to what the server now sends. */
    @Test
    fun turningThePhoneShowsEachListOnce() {
        val active = AutoInvestmentListActiveFragment::class.java
        val inactive = AutoInvestmentListInactiveFragment::class.java
        // Enough rows that the list asks for no further page.
        LocalServer.answer("/auto-invest/user-criteria", criteria(30))
        val controller = Robolectric.buildActivity(AutoInvestmentActivity::class.java).setup()
        assertTrue(idleUntil { rows(controller.get(), active) == 30 })
        controller.get().viewBinding.pager.currentItem = 1
        assertTrue(idleUntil { rows(controller.get(), inactive) == 30 })
        controller.get().viewBinding.pager.currentItem = 0

        LocalServer.answer("/auto-invest/user-criteria", criteria(31))
        controller.recreate()
        assertTrue(idleUntil { rows(controller.get(), active) >= 31 })
        assertEquals(31, rows(controller.get(), active))
        controller.get().viewBinding.pager.currentItem = 1
        assertTrue(idleUntil { rows(controller.get(), inactive) >= 31 })
        assertEquals(31, rows(controller.get(), inactive))
    }
}
