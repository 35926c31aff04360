package com.evvetra.lender.ui.portfoliolist

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.portfolio.PortofolioCampaignDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The portfolio tab's investment list: its status filter lists that status and an item opens its detail; a guest is offered login or registration. */
@RunWith(AndroidJUnit4::class)
class PortfolioListTest {

    private fun openPortfolioTab(): HomeLenderActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.PORTFOLIO)
        return Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
    }

    @Test
    fun theStatusFilterListsThatStatusAndAnItemOpensItsDetail() {
        LocalServer.answer(
            "/api/v3/users/portfolio/PAID",
            """{"total": 2, "data": [{"campaign_name": "Modal Toko Sembako", "campaign_uuid": "c-1", "campaign_id": 7, "is_auto_investment": false,
                "campaign_status": {"name": "CAMPAIGN_CANCELLED", "value": "Dibatalkan"}},
                {"campaign_name": "Modal Warung Kopi", "campaign_uuid": "c-2", "campaign_status": {"name": "REFUNDED", "value": "Dikembalikan"}}]}"""
        )
        val activity = openPortfolioTab()
        val root = activity.window.decorView
        assertTrue(idleUntil { root.findViewById<View>(R.id.status_filter_button) != null })
        root.findViewById<View>(R.id.status_filter_button).performClick()

        val list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is PortofolioInvestmentListFragment }
        lateinit var dialog: DialogFragment
        assertTrue(idleUntil { list.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null })
        val dialogRoot = dialog.dialog!!.window!!.decorView
        assertTrue(shownTexts(dialogRoot).containsAll(listOf("Ongoing", "Paid")))
        assertTrue(clickText(dialogRoot, "Paid"))

        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Paid", "Modal Toko Sembako")) })
        // The first row's status badge holds its own campaign status text, not the one of the last portfolio read.
        assertEquals("Dibatalkan", root.findViewById<TextView>(R.id.txtCampaignRemain).text.toString())
        assertTrue(clickText(root, "Modal Toko Sembako"))
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(PortofolioCampaignDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("c-1", detail.getStringExtra("CAMPAIGN_UUID"))
        assertEquals("DONE", detail.getStringExtra("PORTFOLIO_STATUS"))
    }

    @Test
    fun aGuestIsOfferedLoginOrRegistration() {
        val activity = openPortfolioTab()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.login_button)?.isShown == true })

        activity.findViewById<View>(R.id.login_button).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.register_button).performClick()
        assertEquals(ChooseAccountTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
