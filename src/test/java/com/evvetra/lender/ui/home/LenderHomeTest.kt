package com.evvetra.lender.ui.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.other.OtherLenderFragment
import com.evvetra.lender.ui.portfolio.PortfolioFragment
import com.evvetra.lender.ui.wallet.WalletFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The lender home hosts the lender's tabs: the menu it is opened with decides the screen it shows. It recommends the
 * update Remote Config names (a newer `max_version`) in the recommend-update dialog.
 */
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

    @Test
    fun recommendsANewerVersion() {
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_system_info" to
            """{"max_version": "999.0.0", "system_status": "ONLINE", "recommend_update_title": "Versi baru", "recommend_update_message": "Perbarui aplikasi"}"""))
        assertTrue(idleUntil { config.isComplete })
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(HomeLenderActivity::class.java).setup()
        assertTrue(idleUntil { windows().any { shownTexts(it).containsAll(listOf("Versi baru", "Perbarui aplikasi")) } })
    }
}
