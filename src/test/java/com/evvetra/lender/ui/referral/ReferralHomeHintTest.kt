package com.evvetra.lender.ui.referral

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.referral.home.ReferralHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The referral home's hint for the tier in progress. A class of its own: beside LenderOtherPagesTest's case in one JVM, that case fails. */
@RunWith(AndroidJUnit4::class)
class ReferralHomeHintTest {

    @Test
    fun theReferralHintCountsTheFriendsTheTierNeeds() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7", "status": {"name": "VERIFIED"}}}""")
        LocalServer.answer("/api/v1/promos/referrals-summary", """{"data": {"this_month_active_referral": 1,
            "this_month_active_mission": [{"rewards": [{"id": 1, "reward_value": "Voucher Emas", "reward_status": "ON_PROGRESS", "rules": [{"rule_value": "3"}]}]}]}}""")
        val page = Robolectric.buildActivity(ReferralHomeActivity::class.java).setup().get()
        // The tier in progress needs 3 friends: a count, not an amount of money.
        val hint = page.getString(R.string.nextTierInformation, "1") + " 3"
        assertTrue(settleUntil { hint in shownTexts(page.window.decorView) })
    }
}
