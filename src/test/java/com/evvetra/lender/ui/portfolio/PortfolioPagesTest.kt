package com.evvetra.lender.ui.portfolio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.portofolio.model.quantity_v2.PortofolioQuantityV2
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.snackbar.LenderSnackbarStatusFragment
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The portfolio tab's pages and a portfolio campaign's detail. A logged-in portfolio tab stores the identity it loads
 * in the device keystore, which Robolectric lacks, so its summary card and status banner are hosted here as the tab
 * makes them (the pager adapter's first page; the banner with the tab's argument).
 */
@RunWith(AndroidJUnit4::class)
class PortfolioPagesTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun theSummaryCardOpensTheSummaryDialog() {
        ShadowChoreographer.setPaused(true)
        MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
        val summary = Gson().fromJson("""{"ongoing_investment": 1000000, "outstanding_loan_investment": 500000}""", WalletSummary::class.java)
        val quantity = Gson().fromJson("""{"total_ongoing": 2, "total_paid": 3}""", PortofolioQuantityV2::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = PortfolioPagerAdapter(activity.supportFragmentManager, null, null, summary, quantity, null, null, 2).getItem(0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = activity.window.decorView
        assertTrue(shownTexts(root).containsAll(listOf("5 " + activity.getString(R.string.investmentCountSuffix), "Rp1.500.000,00")))

        root.findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is InvestmentSummaryDialog && it.dialog?.isShowing == true } })
    }

    @Test
    fun theStatusBannerAsksToVerifyTheEmail() {
        ShadowChoreographer.setPaused(true)
        MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
        val banner = LenderSnackbarStatusFragment().apply { arguments = Bundle().apply { putBoolean("KEY_HIDE_AUTOLENDING", true) } }
        val activity = host(banner)
        assertTrue(idleUntil { activity.getString(R.string.verify_email) in shownTexts(activity.window.decorView) })
    }

    @Test
    fun theTabsSecondPageShowsTheTanamDuitList() {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.PORTFOLIO)
        val activity = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.findViewById<ViewPager>(R.id.pager)?.adapter != null })
        activity.findViewById<ViewPager>(R.id.pager).currentItem = 1
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is PortfolioTanamDuitFragment && it.view?.isShown == true } })
    }

    @Test
    fun aListItemOpensTheCampaignDetailPage() {
        ShadowChoreographer.setPaused(true)
        // The extras PortofolioInvestmentListFragment gives PortofolioCampaignDetailActivity.start.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PortofolioCampaignDetailActivity::class.java)
            .putExtra("IS_AUTO_INVESTMENT", false).putExtra("PORTFOLIO_STATUS", "DONE").putExtra("IS_TRANSFERRED", false)
            .putExtra("CAMPAIGN_UUID", "c-1").putExtra("USER_ID", 0).putExtra("CAMPAIGN_ID", 7)
            .putExtra("KEY_CAMPAIGN_GROUP_UUID", "").putExtra("KEY_INVESTED_AMOUNT", 0.0)
        val activity = Robolectric.buildActivity(PortofolioCampaignDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PortfolioCampaignDetailFragment && it.view?.isShown == true } })
    }
}
