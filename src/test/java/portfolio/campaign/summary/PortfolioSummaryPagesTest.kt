package portfolio.campaign.summary

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.portfolio.PortfolioPagerAdapter
import org.junit.Assert.assertTrue
import com.google.gson.Gson
import com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary.PortofolioTanamDuitSummary
import com.evvetra.crowdfund.view.tanamduit.model.product.TanamDuitProduct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The portfolio tab's second page for a logged-in individual: the TanamDuit summary once the account is active,
 * otherwise the inactive page, whose panel explains why TanamDuit is not open yet. The tab itself loads the profile
 * with the login token (AES256's absent native library), so the page is taken from the tab's pager as the tab builds it.
 */
@RunWith(AndroidJUnit4::class)
class PortfolioSummaryPagesTest {

    private fun secondPage(tanamDuitStatus: String): AppCompatActivity {
        MyApplication.getEvvetraPreference().apply {
            putBoolean("IS_LOGIN", true)
            putBoolean("EMAIL_VERIFIED", true)
            putString("USER_TYPE_NAME", "INDIVIDUAL")
            putString("STATUS_VALUE", "NEED_APPROVAL")
            putString("TANAMDUIT_STATUS_NAME", tanamDuitStatus)
            putString("TANAMDUIT_STATUS_VALUE", tanamDuitStatus)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val profile = MyApplication.getInstance().buildUserProfile()
        // The TanamDuit summary and products the portfolio tab loads.
        val summary = Gson().fromJson("""{"mutualfund_total_value": 1500000, "mutualfund_total_gain": 25000, "mutualfund_onprocess_amount": 0}""",
            PortofolioTanamDuitSummary::class.java)
        val products = Gson().fromJson("""{"data": [{"have_active_unit": true}, {"have_active_unit": false}]}""", TanamDuitProduct::class.java)
        val page = PortfolioPagerAdapter(activity.supportFragmentManager, profile, null, null, null, summary, products, 2).getItem(1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity
    }

    @Test
    fun anActiveAccountShowsTheSummaryAndAnInactiveOneExplainsWhy() {
        ShadowChoreographer.setPaused(true)
        val active = secondPage("ACCOUNT_ACTIVE")
        assertTrue(active.supportFragmentManager.fragments.single() is PortfolioTanamDuitFragment)
        val shown = shownTexts(active.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("1 Active product suffix", "Rp1.500.000", "Rp25.000")))

        val inactive = secondPage("NOT_GENERATED")
        val page = inactive.supportFragmentManager.fragments.single()
        assertTrue(page is PortfolioInactiveFragment)
        page.requireView().findViewById<android.view.View>(ResourceIds.infoPanel).performClick()
        val info = inactive.getString(ResourceIds2.verificationInProgressInfo)
        assertTrue(idleUntil { inactive.supportFragmentManager.fragments.any {
            it is app.wallet.InfoDialogFragment && (it as DialogFragment).dialog?.window?.decorView?.let { v -> info in shownTexts(v) } == true
        } })
    }
}
