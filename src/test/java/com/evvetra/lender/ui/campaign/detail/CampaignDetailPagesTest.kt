package com.evvetra.lender.ui.campaign.detail

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.windows
import com.evvetra.lender.ui.campaign.detail.moreinfo.CampaignDetailMoreInfoActivity
import com.evvetra.lender.ui.detaildebitur.DebiturDetailActivity
import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The pages the campaign detail opens: more info, the loan group's borrowers and one borrower's detail; the
 * financial highlight, merchant summary, employee-loan and buyer-financial pages; invest's refusals (documents to sign, not a lender). */
@RunWith(AndroidJUnit4::class)
class CampaignDetailPagesTest {

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun detailOpensMoreInfoAndTheGroupsBorrowers() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000,
            "campaign_type": {"name": "P2P", "value": "P2P"}, "business_description": "Toko sembako di Bandung"}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailActivity::class.java).putExtra("UUID", "c-1")
        val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(detail.window.decorView).contains("Modal Toko Sembako") })

        detail.findViewById<android.view.View>(R.id.docsButton).performClick()
        val moreInfo = open<Activity>(shadowOf(detail).nextStartedActivity)
        assertTrue(idleUntil { shownTexts(moreInfo.window.decorView).contains("Toko sembako di Bandung") })

        detail.findViewById<android.view.View>(R.id.loanGroupButton).performClick()
        val group = open<Activity>(shadowOf(detail).nextStartedActivity)
        assertTrue(idleUntil { shownTexts(group.window.decorView).containsAll(listOf("Loan group list title", "Rp50.000.000")) })
        assertNotNull(LocalServer.request("/loan-group/campaign/member/detail"))
    }

    @Test
    fun aLoanPurchaseCampaignsReportButtonListsItsDebtors() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/campaigns/c-2", """{"campaign_uuid": "c-2", "campaign_name": "Pembelian Piutang",
            "campaign_type": {"name": "P2P_LOAN_PURCHASE", "value": "P2P_LOAN_PURCHASE"}}""")
        LocalServer.answer("/borrower-facility/loan-requests/details/c-2", """{"data": {"debtor_verification": {"total_loan": 2000000,
            "total_outstanding": 500000, "loans": [{"fname": "Budi", "lname": "Santoso", "total_loan": 2000000, "outstanding": 500000}]}}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailActivity::class.java).putExtra("UUID", "c-2")
        val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(detail.window.decorView).contains("Pembelian Piutang") })

        assertTrue(detail.findViewById<android.view.View>(R.id.reportButton).isShown)
        detail.findViewById<android.view.View>(R.id.reportButton).performClick()
        val debtors = open<Activity>(shadowOf(detail).nextStartedActivity)
        assertTrue(idleUntil { shownTexts(debtors.window.decorView).containsAll(listOf("Rp2.000.000", "Rp500.000")) })
    }

    @Test
    fun borrowerDetailShowsTheLoan() {
        ShadowChoreographer.setPaused(true)
        // With the extras DebiturDetailActivity.launch puts (from the loan group's borrower list).
        val intent = Intent(ApplicationProvider.getApplicationContext(), DebiturDetailActivity::class.java)
            .putExtra("KEY_LOAN_ID", 5).putExtra("KEY_USER_ID", 7).putExtra("KEY_TOTAL_LOAN", 1000000L)
            .putExtra("KEY_REMAINING_LOAN", 250000L).putExtra("KEY_GROUP_NUMBER", "Kelompok Tani")
        val root = open<Activity>(intent).window.decorView
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Kelompok Tani", "Rp1.000.000", "Rp250.000")) })
    }

    @Test
    fun highlightPagesShowTheCampaignsFigures() {
        ShadowChoreographer.setPaused(true)
        val json = """{"campaign_uuid": "c-2", "campaign_name": "Toko Online", "max_funding": 50000000, "revenue": 12000000,
            "campaign_type": {"name": "P2P", "value": "P2P_ONLINE_MERCHANT"}, "highlight_type": {"name": "ONLINE_MERCHANT"},
            "platform": {"platform_name": "Tokopedia"}, "description": "Karyawan PT Maju",
            "partner": {"partner_name": "PT Distributor"}, "total_transaction_amount": 7500000}"""
        LocalServer.answer("/campaigns/c-2", json)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailActivity::class.java).putExtra("UUID", "c-2")
        val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(detail.window.decorView).contains("Toko Online") })

        // Financial highlight (page 9), and the info popup of one of its figures.
        detail.findViewById<android.view.View>(R.id.helpButton).performClick()
        val highlight = open<Activity>(shadowOf(detail).nextStartedActivity)
        assertTrue(idleUntil { "Online merchant type label" in shownTexts(highlight.window.decorView) })
        highlight.findViewById<android.view.View>(R.id.financial_highlight_rate_info).performClick()
        assertTrue(idleUntil { windows().any { shownTexts(it).contains("Rate info title") } })

        // Online-merchant summary (page 53).
        detail.findViewById<android.view.View>(R.id.termsButton).performClick()
        val summary = open<Activity>(shadowOf(detail).nextStartedActivity)
        assertTrue(shownTexts(summary.window.decorView).toString(), idleUntil { shownTexts(summary.window.decorView).contains("Tokopedia") })

        // The portfolio's campaign detail opens the employee loans (75) and the buyer's financial info (93).
        fun page(number: Int, highlightType: String) = open<Activity>(
            Intent(ApplicationProvider.getApplicationContext(), CampaignDetailMoreInfoActivity::class.java).putExtras(android.os.Bundle().apply {
                putSerializable("serializable_data", Gson().fromJson(json.replace("ONLINE_MERCHANT", highlightType), CampaignDetail::class.java))
                putInt("PAGE", number)
            }))
        assertTrue(idleUntil { shownTexts(page(75, "ONLINE_MERCHANT").window.decorView).contains("Karyawan PT Maju") })
        val buyer = page(93, "BORROWER")
        assertTrue(idleUntil { shownTexts(buyer.window.decorView).containsAll(listOf("PT Distributor", "Rp7.500.000")) })
    }

    @Test
    fun aHighlightInfoPopupIsShownAgainAfterARotation() {
        ShadowChoreographer.setPaused(true)
        val json = """{"campaign_uuid": "c-2", "campaign_name": "Toko Online", "campaign_type": {"name": "P2P", "value": "P2P_ONLINE_MERCHANT"}}"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailMoreInfoActivity::class.java)
            .putExtra("serializable_data", Gson().fromJson(json, CampaignDetail::class.java)).putExtra("PAGE", 9)
        val controller = Robolectric.buildActivity(CampaignDetailMoreInfoActivity::class.java, intent).setup()
        controller.get().findViewById<android.view.View>(R.id.financial_highlight_rate_info).performClick()
        assertTrue(idleUntil { windows().any { shownTexts(it).contains("Rate info title") } })
        // The framework recreates the screen from its saved state, the popup with it.
        val state = android.os.Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(CampaignDetailMoreInfoActivity::class.java, intent).setup(state).get()
        fun popups(m: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = m.fragments.flatMap { listOf(it) + popups(it.childFragmentManager) }
        assertTrue(idleUntil { popups(again.supportFragmentManager).any { it is app.campaign.list.InfoDialogFragment
            && it.dialog?.window?.decorView?.let { v -> shownTexts(v).contains("Rate info title") } == true } })
    }

    @Test
    fun investAsksToSignDocumentsFirstAndIsOnlyForLenders() {
        ShadowChoreographer.setPaused(true)
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf<String, Any>("skip_check_kyc_status_transaction" to true))
        assertTrue(idleUntil { config.isComplete })
        LocalServer.answer("/campaigns/c-3", """{"campaign_uuid": "c-3", "campaign_name": "Modal Warung", "max_funding": 10000000}""")
        val preference = com.evvetra.crowdfund.MyApplication.getEvvetraPreference()
        preference.putBoolean("IS_LOGIN", true)
        // A lender with a document still to sign, then a borrower: neither gets the invest flow.
        val expected = listOf(true to "LENDER" to app.mission.TertiaryDialogFragment::class.java,
                              false to "BORROWER" to app.mission.SecondaryDialogFragment::class.java)
        for ((profile, dialog) in expected) {
            preference.putBoolean("ANY_UNSIGNED_DOCUMENT", profile.first)
            preference.putString("PREFERENCE_NAME", profile.second)
            val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailActivity::class.java).putExtra("UUID", "c-3")
            val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
            assertTrue(idleUntil { shownTexts(detail.window.decorView).contains("Modal Warung") })
            detail.findViewById<android.view.View>(R.id.investButton).performClick()
            assertTrue(dialog.simpleName, idleUntil { detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .any { dialog.isInstance(it) && (it as androidx.fragment.app.DialogFragment).dialog?.isShowing == true } })
            assertTrue(shadowOf(detail).peekNextStartedActivity() == null)
        }
    }
}
