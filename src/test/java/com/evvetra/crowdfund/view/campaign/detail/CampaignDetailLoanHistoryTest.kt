package com.evvetra.crowdfund.view.campaign.detail

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A campaign's borrower loan history: asks the server for that borrower's history and shows its amounts. */
@RunWith(AndroidJUnit4::class)
class CampaignDetailLoanHistoryTest {

    @Test
    fun loadsTheBorrowersHistoryAndShowsIt() {
        LocalServer.answer("/campaigns/borrower/history", """{"data": {"loan_active": 7250000, "loan_paid": 3100000}}""")
        // As the campaign detail's loan-history button opens it: the borrower under USER_ID.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailLoanHistoryActivity::class.java)
            .putExtra("USER_ID", 7)
        val activity = Robolectric.buildActivity(CampaignDetailLoanHistoryActivity::class.java, intent).setup().get()

        assertTrue(idleUntil { shownTexts(activity.window.decorView).any { "7.250.000" in it } })
        assertTrue(shownTexts(activity.window.decorView).any { "3.100.000" in it })
        assertEquals("7", LocalServer.request("/campaigns/borrower/history")!!.requestUrl!!.queryParameter("user_id"))
    }
}
