package com.evvetra.lender.ui.campaign.detail

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.detaildebitur.DebiturDetailActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The pages the campaign detail opens: more info, the loan group's borrowers and one borrower's detail. */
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
    fun borrowerDetailShowsTheLoan() {
        ShadowChoreographer.setPaused(true)
        // With the extras DebiturDetailActivity.launch puts (from the loan group's borrower list).
        val intent = Intent(ApplicationProvider.getApplicationContext(), DebiturDetailActivity::class.java)
            .putExtra("KEY_LOAN_ID", 5).putExtra("KEY_USER_ID", 7).putExtra("KEY_TOTAL_LOAN", 1000000L)
            .putExtra("KEY_REMAINING_LOAN", 250000L).putExtra("KEY_GROUP_NUMBER", "Kelompok Tani")
        val root = open<Activity>(intent).window.decorView
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Kelompok Tani", "Rp1.000.000", "Rp250.000")) })
    }
}
