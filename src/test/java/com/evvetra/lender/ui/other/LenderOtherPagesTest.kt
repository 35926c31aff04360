package com.evvetra.lender.ui.other

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.my.MyActivity
import com.evvetra.crowdfund.view.my.myreport.MyReportFragment
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.inbox.InboxLenderActivity
import com.evvetra.lender.ui.mydocument.MyDocumentActivity
import com.evvetra.lender.ui.referral.home.ReferralHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The lender's "other" tab opens documents, reports and referral; the inbox shows. Their data need the login token. */
@RunWith(AndroidJUnit4::class)
class LenderOtherPagesTest {

    @Test
    fun otherRowsOpenTheirPages() {
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, HomeLenderActivity::class.java).putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.OTHER)
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
        val root = home.window.decorView
        assertTrue(idleUntil { home.getString(R.string.documents) in shownTexts(root) })

        assertTrue(clickText(root, home.getString(R.string.documents)))
        assertEquals(MyDocumentActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        assertTrue(clickText(root, home.getString(R.string.reports)))
        val reports = shadowOf(home).nextStartedActivity
        assertEquals(MyActivity::class.java.name, reports.component?.className)
        val reportPage = Robolectric.buildActivity(MyActivity::class.java, reports).setup().get()
        assertTrue(reportPage.supportFragmentManager.fragments.any { it is MyReportFragment })

        assertTrue(clickText(root, home.getString(R.string.referral_code)))
        val referral = shadowOf(home).nextStartedActivity
        assertEquals(ReferralHomeActivity::class.java.name, referral.component?.className)
        val referralPage = Robolectric.buildActivity(ReferralHomeActivity::class.java, referral).setup().get()
        assertTrue(idleUntil { home.getString(R.string.referral_home_title) in shownTexts(referralPage.window.decorView) })

        val inbox = Robolectric.buildActivity(InboxLenderActivity::class.java).setup().get()
        assertTrue(idleUntil { home.getString(R.string.inbox_title) in shownTexts(inbox.window.decorView) })
    }
}
