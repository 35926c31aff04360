package com.evvetra.lender.ui.promo

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.idleUntil
import com.evvetra.lender.ui.promo.allpromo.fragment.all.AllPromoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The promos screen: its navigation graph opens the promo tabs, with the list of all promos. */
@RunWith(AndroidJUnit4::class)
class PromoScreenTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun opensThePromoTabsWithAllPromos() {
        ShadowChoreographer.setPaused(true)
        // As PromoAndMissionActivity's promo tab opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PromoActivity::class.java)
            .putExtra("IS_MY_PROMO", false)
        val activity = Robolectric.buildActivity(PromoActivity::class.java, intent).setup().get()
        assertTrue(idleUntil {
            fragments(activity.supportFragmentManager).let { all ->
                all.any { it is PromosFragment } && all.any { it is AllPromoFragment }
            }
        })
    }
}
