package portfolio.campaign.summary

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.binding.IntroPagerBinding
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.LENDER_PROFILE
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.portfolio.PortfolioFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The portfolio tab's second page for a logged-in individual: the TanamDuit summary once the account is active,
 * otherwise the inactive page, whose panel explains why TanamDuit is not open yet.
 */
@RunWith(AndroidJUnit4::class)
class PortfolioSummaryPagesTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** An individual lender awaiting approval, whose TanamDuit account has [tanamDuitStatus], logs in and turns the portfolio tab to its second page. */
    private fun secondPage(tanamDuitStatus: String): Fragment {
        val profile = LENDER_PROFILE.replace("\"VERIFIED\"", "\"NEED_APPROVAL\"").replace("\"otp_enabled\": false}",
            "\"otp_enabled\": false, \"tanamduit_status\": {\"name\": \"$tanamDuitStatus\", \"value\": \"$tanamDuitStatus\"}}")
        // The identity and portfolio, and the TanamDuit summary and products, that the portfolio tab loads (it builds its pages
        // again once every request has answered).
        LocalServer.answer("/user/identity", """{"identity_number":"3171"}""")
        LocalServer.answer("/api/v1/users/fund-invest", "{}")
        LocalServer.answer("/v3/users/portfolio-quantity", "{}")
        val summary = """{"mutualfund_total_value": 1500000, "mutualfund_total_gain": 25000, "mutualfund_onprocess_amount": 0}"""
        listOf("/reksadana/tanamduit/summary", "/reksadana/v1/transaction/summary-mf").forEach { LocalServer.answer(it, summary) }
        LocalServer.answer("/reksadana/v1/products", """{"data": [{"have_active_unit": true}, {"have_active_unit": false}]}""")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn(profile = profile)).setup().get()
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_portfolio)))
        // Once every request has answered, the tab's pager has its second page.
        val tab = { fragments(home.supportFragmentManager).filterIsInstance<PortfolioFragment>().singleOrNull()?.view?.let(IntroPagerBinding::bind) }
        assertTrue(idleUntil { tab()?.let { it.progressBar.visibility == View.GONE && it.pager.adapter?.count == 2 } == true })
        tab()!!.pager.currentItem = 1
        val page = { fragments(home.supportFragmentManager).lastOrNull { (it is PortfolioTanamDuitFragment || it is PortfolioInactiveFragment) && it.isVisible } }
        assertTrue(idleUntil { page() != null })
        return page()!!
    }

    @Test
    fun anActiveAccountShowsTheSummaryAndAnInactiveOneExplainsWhy() {
        ShadowChoreographer.setPaused(true)
        val active = secondPage("ACCOUNT_ACTIVE")
        assertTrue(active is PortfolioTanamDuitFragment)
        val shown = shownTexts(active.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("1 Active product suffix", "Rp1.500.000", "Rp25.000")))

        val page = secondPage("NOT_GENERATED")
        assertTrue(page is PortfolioInactiveFragment)
        page.requireView().findViewById<View>(ResourceIds.infoPanel).performClick()
        val info = page.getString(ResourceIds2.verificationInProgressInfo)
        assertTrue(idleUntil { fragments(page.requireActivity().supportFragmentManager).any {
            it is app.wallet.InfoDialogFragment && (it as DialogFragment).dialog?.window?.decorView?.let { v -> info in shownTexts(v) } == true
        } })
    }
}
