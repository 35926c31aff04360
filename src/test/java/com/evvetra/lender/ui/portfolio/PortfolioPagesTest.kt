package com.evvetra.lender.ui.portfolio

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import app.resources4.ResourceIds
import app.resources4.StringIds
import app.binding.IntroPagerBinding
import com.evvetra.crowdfund.LENDER_PROFILE
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.snackbar.LenderSnackbarStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The portfolio tab's pages and a portfolio campaign's detail: after a login, the tab's summary card and status banner
 * (the tab keeps the identity it loads in the device keystore, which the tests' host stands in for).
 */
@RunWith(AndroidJUnit4::class)
class PortfolioPagesTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Logs in with [profile] and opens the portfolio tab, which loads the identity, the portfolio and the mutual-fund products (it builds its pages again once every request has answered). */
    private fun portfolioTab(profile: String = LENDER_PROFILE): HomeLenderActivity {
        LocalServer.answer("/user/identity", """{"identity_number":"3171"}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"ongoing_investment": 1000000, "outstanding_loan_investment": 500000}""")
        LocalServer.answer("/v3/users/portfolio-quantity", """{"total_ongoing": 2, "total_paid": 3}""")
        LocalServer.answer("/reksadana/v1/products", """{"data": []}""")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn(profile = profile)).setup().get()
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_portfolio)))
        return home
    }

    @Test
    fun theSummaryCardOpensTheSummaryDialog() {
        ShadowChoreographer.setPaused(true)
        val activity = portfolioTab()
        // The tab builds its pages again as its requests answer: the summary card once it has the portfolio.
        val card = listOf("5 " + activity.getString(R.string.investmentCountSuffix), "Rp1.500.000,00")
        val page = { fragments(activity.supportFragmentManager).filterIsInstance<InvestmentSummaryFragment>().mapNotNull { it.view }.lastOrNull { shownTexts(it).containsAll(card) } }
        assertTrue(idleUntil { page() != null })

        page()!!.findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is InvestmentSummaryDialog && it.dialog?.isShowing == true } })
    }

    @Test
    fun theTabFinishesLoadingWhenThePortfolioRequestsFail() {
        ShadowChoreographer.setPaused(true)
        // The identity answers; the portfolio, its counts and the products the profile's answer asks for all fail.
        LocalServer.answer("/user/identity", """{"identity_number":"3171"}""")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup().get()
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_portfolio)))
        val tab = { fragments(home.supportFragmentManager).filterIsInstance<PortfolioFragment>().singleOrNull()?.view?.let(IntroPagerBinding::bind) }
        assertTrue(idleUntil { tab()?.let { it.progressBar.visibility == View.GONE && it.pager.adapter?.count == 2 } == true })
    }

    @Test
    fun theStatusBannerAsksToVerifyTheEmail() {
        ShadowChoreographer.setPaused(true)
        val activity = portfolioTab(LENDER_PROFILE.replace("\"email_verified\": true", "\"email_verified\": false"))
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).filterIsInstance<LenderSnackbarStatusFragment>().mapNotNull { it.view }
            .any { activity.getString(R.string.verify_email) in shownTexts(it) } })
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

    @Test
    fun theCampaignDetailPageIsShownAgainAfterARotation() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", LENDER_PROFILE)
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000,
            "installment_payment_freq": {"name": "MONTHLY", "value": "Bulanan"}, "collateral_type": {"name": "NONE", "value": "Tanpa Agunan"}}""")
        LocalServer.answer("/api/v1/campaigns/dashboard/c-1/u-7", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako",
            "installment_length": 12, "installment_payment_freq": {"name": "MONTHLY", "value": "Bulanan"},
            "installment_length_unit": {"name": "MONTH", "value": "Bulan"}}""")
        LocalServer.answer("/api/v1/payments/loan/schedules", """{"data": [{"principal_amount": 50000000, "interest_amount": 500000}]}""")
        LocalServer.answer("/api/v1/investments/calculators", """{"total_received_interest": 120000, "total_received_payout": 1120000}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PortofolioCampaignDetailActivity::class.java)
            .putExtra("IS_AUTO_INVESTMENT", false).putExtra("PORTFOLIO_STATUS", "DONE").putExtra("IS_TRANSFERRED", false)
            .putExtra("CAMPAIGN_UUID", "c-1").putExtra("USER_ID", 0).putExtra("CAMPAIGN_ID", 7)
            .putExtra("KEY_CAMPAIGN_GROUP_UUID", "").putExtra("KEY_INVESTED_AMOUNT", 1000000.0)
        val controller = Robolectric.buildActivity(PortofolioCampaignDetailActivity::class.java, intent).setup()
        // The page shows the invested amount once the campaign's dashboard is bound.
        val bound = { activity: PortofolioCampaignDetailActivity -> activity.supportFragmentManager.fragments
            .filterIsInstance<PortfolioCampaignDetailFragment>().mapNotNull { it.view }.any { v -> shownTexts(v).any { it.contains("1.000.000") } } }
        assertTrue(idleUntil { bound(controller.get()) })
        // The framework recreates the screen from its saved state, restoring the page with its arguments.
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(PortofolioCampaignDetailActivity::class.java, intent).setup(state).get()
        assertTrue(idleUntil { bound(again) })
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A lender awaiting approval whose TanamDuit account is active opens the tab's TanamDuit page, which lists [products] and a purchase still in process. */
    private fun tanamDuitPage(products: String): HomeLenderActivity {
        val profile = LENDER_PROFILE.replace("\"VERIFIED\"", "\"NEED_APPROVAL\"").replace("\"otp_enabled\": false}",
            "\"otp_enabled\": false, \"tanamduit_status\": {\"name\": \"ACCOUNT_ACTIVE\", \"value\": \"ACCOUNT_ACTIVE\"}}")
        LocalServer.answer("/user/identity", """{"identity_number":"3171"}""")
        LocalServer.answer("/api/v1/users/fund-invest", "{}")
        LocalServer.answer("/v3/users/portfolio-quantity", "{}")
        val summary = """{"mutualfund_total_value": 1500000, "mutualfund_total_gain": 25000, "mutualfund_onprocess_amount": 150000}"""
        listOf("/reksadana/tanamduit/summary", "/reksadana/v1/transaction/summary-mf").forEach { LocalServer.answer(it, summary) }
        LocalServer.answer("/reksadana/v1/products", products)
        LocalServer.answer("/reksadana/v1/portfolio/on-progress/u-7", """{"data": [{"amount": 150000, "latest_transaction_date": "2024-01-02",
            "product_name": "Fund A", "product_image": "https://localhost/fund-a.png", "transaction_type": "BUY"}]}""")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn(profile = profile)).setup().get()
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_portfolio)))
        val tab = { fragments(home.supportFragmentManager).filterIsInstance<PortfolioFragment>().singleOrNull()?.view?.let(IntroPagerBinding::bind) }
        assertTrue(idleUntil { tab()?.let { it.progressBar.visibility == View.GONE && it.pager.adapter?.count == 2 } == true })
        tab()!!.pager.currentItem = 1
        return home
    }

    @Test
    fun aPurchaseInProcessShowsItsAmountInAColour() {
        ShadowChoreographer.setPaused(true)
        val activity = tanamDuitPage("""{"data": [{"have_active_unit": true, "product_name": "Fund A", "portfolio": {}}]}""")
        val amount = { views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.process_item_amount_value && it.isShown } }
        assertTrue(idleUntil { amount()?.text?.isNotEmpty() == true })
        assertEquals(ContextCompat.getColor(activity, StringIds.buyAmountColor), amount()!!.currentTextColor)
    }

    @Test
    fun oneTapOnAProductsSellAreaOpensTheSellPage() {
        ShadowChoreographer.setPaused(true)
        val activity = tanamDuitPage("""{"data": [{"have_active_unit": true, "product_name": "Fund A", "portfolio": {}}]}""")
        val sell = { views(activity.window.decorView).firstOrNull { it.id == R.id.layoutSecondaryTap && it.isShown } }
        assertTrue(idleUntil { sell() != null })
        sell()!!.performClick()
        assertEquals(com.evvetra.crowdfund.view.tanamduit.TanamDuitSellActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
