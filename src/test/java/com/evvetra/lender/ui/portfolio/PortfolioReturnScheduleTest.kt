package com.evvetra.lender.ui.portfolio

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The return schedule, opened as the portfolio campaign detail's right button opens it, with the dashboard it loaded. */
@RunWith(AndroidJUnit4::class)
class PortfolioReturnScheduleTest {

    @Test
    fun showsTheDashboardSummary() {
        val dashboard = Gson().fromJson("""{"campaign_uuid": "c-1", "campaign_name": "Modal Toko"}""", CampaignDashboard::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PortofolioInvestmentReturnScheduleActivity::class.java)
            .putExtra("serializable_data", dashboard).putExtra("IS_TRANSFERRED", false)
        val activity = Robolectric.buildActivity(PortofolioInvestmentReturnScheduleActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(activity.window.decorView).contains(activity.getString(com.evvetra.crowdfund.R.string.summary_note)) })
    }
}
