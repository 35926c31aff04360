package com.evvetra.lender.ui.wallet.withdraw

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The withdraw screen, opened as the wallet tab opens it (no extras): its form shows and it asks for the balance. */
@RunWith(AndroidJUnit4::class)
class WithdrawScreenTest {

    @Test
    fun showsTheWithdrawFormAndAsksForTheBalance() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WalletWithDrawActivityV2::class.java).setup().get()
        val root = activity.window.decorView
        val form = listOf(R.string.withdrawTitle, R.string.balanceLabel, R.string.withdrawAmountLabel, R.string.nextButtonLabel).map { activity.getString(it) }

        assertTrue(idleUntil { shownTexts(root).containsAll(form) })
        assertNotNull(LocalServer.request("/api/v1/users/fund-invest"))
    }
}
