package com.evvetra.lender.ui.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.other.OtherLenderFragment
import com.evvetra.lender.ui.portfolio.PortfolioFragment
import com.evvetra.lender.ui.wallet.WalletFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The lender home hosts the lender's tabs: the menu it is opened with decides the screen it shows. */
@RunWith(AndroidJUnit4::class)
class LenderHomeTest {

    @Test
    fun opensTheTabItIsAskedFor() {
        ShadowChoreographer.setPaused(true)
        val expected = mapOf(
            LenderMenuEnum.PORTFOLIO to PortfolioFragment::class.java,
            LenderMenuEnum.BALANCE to WalletFragment::class.java,
            LenderMenuEnum.OTHER to OtherLenderFragment::class.java,
        )
        expected.forEach { (menu, screen) ->
            val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
                .putExtra(HomeLenderActivity.KEY_MENU, menu)
            val activity = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
            assertTrue(menu.name, activity.supportFragmentManager.fragments.any { screen.isInstance(it) })
        }
    }
}
