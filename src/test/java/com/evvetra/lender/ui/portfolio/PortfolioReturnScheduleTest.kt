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

/** The return schedule, opened as the portfolio campaign detail's right button opens it, with the dashboard it loaded; an overdue payout's icon explains it. */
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

    @Test
    fun anOverduePayoutsIconOpensItsExplanation() {
        val dashboard = Gson().fromJson("""{"campaign_uuid": "c-1", "campaign_name": "Modal Toko", "campaign_type": {"name": "P2P", "value": "P2P"},
            "payout_transaction": [{"installment_number": 1, "payment_status": {"name": "DEFAULT", "value": "Default"},
            "payout_status": {"name": "PENDING", "value": "Pending"}, "lenders_payout": [{"investor_payout_principal": 100000}],
            "payment_payout": [{"payout_date": "N/A", "payment_status": {"name": "DEFAULT", "value": "Default"},
            "payout_status": {"name": "PENDING", "value": "Pending"}, "user_payouts": [{"investor_payout_unpaid": 100000}]}]}]}""", CampaignDashboard::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PortofolioInvestmentReturnScheduleActivity::class.java)
            .putExtra("serializable_data", dashboard).putExtra("IS_TRANSFERRED", false)
        val activity = Robolectric.buildActivity(PortofolioInvestmentReturnScheduleActivity::class.java, intent).setup().get()
        val row = activity.findViewById<android.view.View>(com.evvetra.crowdfund.R.id.layout_summary)
        row.performClick()
        lateinit var icon: android.view.View
        assertTrue(idleUntil { activity.findViewById<android.view.View>(com.evvetra.crowdfund.R.id.actionIcon)?.also { icon = it }?.isShown == true })
        icon.performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is CloseDialogFragment && it.dialog?.isShowing == true } })
    }

    @Test
    fun aPayoutWithNoLenderPayoutsStillShowsItsRow() {
        val dashboard = Gson().fromJson("""{"campaign_uuid": "c-1", "campaign_name": "Modal Toko", "campaign_type": {"name": "P2P", "value": "P2P"},
            "payout_transaction": [{"installment_number": 1,
            "payment_status": {"name": "PAID", "value": "Paid"}, "payout_status": {"name": "PENDING", "value": "Pending"},
            "lenders_payout": [], "payment_payout": []}]}""", CampaignDashboard::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PortofolioInvestmentReturnScheduleActivity::class.java)
            .putExtra("serializable_data", dashboard).putExtra("IS_TRANSFERRED", false)
        val activity = Robolectric.buildActivity(PortofolioInvestmentReturnScheduleActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.findViewById<android.view.View>(com.evvetra.crowdfund.R.id.layout_summary)?.isShown == true })
    }
}
