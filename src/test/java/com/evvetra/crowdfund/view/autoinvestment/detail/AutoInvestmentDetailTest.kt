package com.evvetra.crowdfund.view.autoinvestment.detail

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import autoinvest.CriteriaMapper
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoinvestCriteria
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A criterion tapped in the auto-investment list: its detail shows the criterion's name and asks for its portfolio and investments. */
@RunWith(AndroidJUnit4::class)
class AutoInvestmentDetailTest {

    @Test
    fun showsTheCriterionAndAsksForItsPortfolioAndInvestments() {
        val criteria = Gson().fromJson(
            """{"id": 12, "criterion_name": "Modal Usaha Aman", "created": "2026-11-02T08:00:00Z", "is_active": true}""",
            AutoinvestCriteria::class.java
        )
        // As AutoInvestmentListActiveFragment opens it.
        val intent = AutoInvestmentDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), CriteriaMapper.map(criteria))
        val activity = Robolectric.buildActivity(AutoInvestmentDetailActivity::class.java, intent).setup().get()

        assertTrue(idleUntil { "Modal Usaha Aman" in shownTexts(activity.window.decorView) })
        assertEquals("12", LocalServer.request("/auto-invest/user-criteria/portfolio")!!.requestUrl!!.queryParameter("criterion_id"))
        assertEquals("12", LocalServer.request("/auto-invest/user-criteria/investment-list")!!.requestUrl!!.queryParameter("criterion_id"))
    }
}
