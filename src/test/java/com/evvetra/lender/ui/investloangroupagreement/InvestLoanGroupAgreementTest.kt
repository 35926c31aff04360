package com.evvetra.lender.ui.investloangroupagreement

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The loan-group agreement, opened as InvestLoanGroupActivity opens it: it shows the summary and Agree, and loads the group. */
@RunWith(AndroidJUnit4::class)
class InvestLoanGroupAgreementTest {

    @Test
    fun showsTheAgreementAndLoadsTheGroup() {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvestLoanGroupAgreementActivity::class.java)
            .putExtra("KEY_CAMPAIGN_UUID", "g-1").putExtra("KEY_TOTAL_INVEST", 1000000L)
        val root = Robolectric.buildActivity(InvestLoanGroupAgreementActivity::class.java, intent).setup().get().window.decorView

        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Invest amount label", "Agree button text")) })
        assertNotNull(LocalServer.request("/loan-group/campaign/summary/g-1"))
    }
}
