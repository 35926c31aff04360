package com.evvetra.lender.ui.autoinvestment

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
}
