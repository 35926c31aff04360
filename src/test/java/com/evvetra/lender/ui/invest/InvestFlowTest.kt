package com.evvetra.lender.ui.invest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.InvestSuccessState
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.lender.ui.invest.agreement.InvestAgreementActivity
import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** Investing in one campaign: amount entry, agreement and success, each opened with its caller's extras. */
@RunWith(AndroidJUnit4::class)
class InvestFlowTest {

    private fun <T : Activity> open(type: Class<T>, extras: Bundle): View {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), type).putExtras(extras)
        return Robolectric.buildActivity(type, intent).setup().get().window.decorView
    }

    @Test
    fun amountEntryLoadsTheCampaignAndTheWallet() {
        // As CampaignDetailFragment's invest button opens it (InvestActivity.start).
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000}""")
        val root = open(InvestActivity::class.java, Bundle().apply { putString("KEY_CAMPAIGN_UUID", "c-1") })
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Modal Toko Sembako", "Next button label")) })
        assertNotNull(LocalServer.request("/campaigns/c-1"))
    }

    @Test
    fun agreementShowsItsSummaryAndCheckbox() {
        // As InvestActivity.openAgreement opens it, before any calculation.
        val detail = Gson().fromJson("""{"campaign_uuid": "c-1", "campaign_name": "Modal Toko"}""", CampaignDetail::class.java)
        val root = open(InvestAgreementActivity::class.java, Bundle().apply { putSerializable("KEY_CAMPAIGN_DETAIL", detail); putLong("KEY_AMOUNT", 1000000L) })
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Invest amount label", "Agree button")) })
    }

    @Test
    fun successShowsTheInvestment() {
        // As InvestAgreementActivity.openInvestSuccess opens it.
        val state = InvestSuccessState("1 Jan 2026", "Modal Toko", "12%", "Bulanan", "Rp1.000.000", "Rp1.100.000", "1,5%")
        val root = open(InvestSuccessActivity::class.java, Bundle().apply { putParcelable("KEY_INVEST_SUCCESS_STATE", state) })
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Modal Toko", "Rp1.000.000", "Rp1.100.000")) })
    }
}
