package com.evvetra.lender.ui.referral

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.referral.listfriend.ReferralListFriendActivity
import com.evvetra.lender.ui.referral.report.ReferralMonthlyReportActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The pages the referral home opens without extras: the friend list and the monthly report. */
@RunWith(AndroidJUnit4::class)
class ReferralPagesTest {

    private fun open(type: Class<out Activity>) = run {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(type).setup().get().window.decorView
    }

    @Test
    fun friendListAndMonthlyReportShowAndLoad() {
        val friends = open(ReferralListFriendActivity::class.java)
        assertTrue(idleUntil { shownTexts(friends).containsAll(listOf("Referral friend title", "Referral friend sort label")) })

        LocalServer.answer("/api/v1/promos/referrals-monthly-reports",
            """{"data": {"total": 1, "page": 1, "per_page": 10, "monthly_reports": [{"month_bonus": 25000, "effective_period_month": 10, "effective_period_year": 2026}]}}""")
        val report = open(ReferralMonthlyReportActivity::class.java)
        assertTrue(idleUntil { shownTexts(report).containsAll(listOf("Monthly report title", "Filter month default")) })
        // a month's card (EvvetraCardPortfolio)
        assertTrue(settleUntil { "Card label" in shownTexts(report) })
        assertNotNull(LocalServer.request("/api/v1/promos/referrals-monthly-reports"))
    }
}
