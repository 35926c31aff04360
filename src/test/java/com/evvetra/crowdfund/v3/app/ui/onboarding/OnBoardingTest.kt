package com.evvetra.crowdfund.v3.app.ui.onboarding

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import resources.ResourceIds

/** Onboarding: its pages, the skip to the last page, and its way on to choosing an account type. */
@RunWith(AndroidJUnit4::class)
class OnBoardingTest {

    @Test
    fun skipShowsTheLastPageAndThePrimaryActionOpensTheAccountTypes() {
        // The pager animates without end: frames come only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { activity.getString(ResourceIds.onboardingDescription1) in shownTexts(root) })

        assertTrue(clickText(root, activity.getString(ResourceIds.skip)))
        assertTrue(idleUntil { activity.getString(ResourceIds.lastPageAction) in shownTexts(root) })

        assertTrue(clickText(root, activity.getString(ResourceIds.primaryAction)))
        assertEquals(ChooseAccountTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Onboarding is not shown again.
        assertTrue(activity.getSharedPreferences("evvetra-preference", Context.MODE_PRIVATE).getBoolean("ONBOARDING_SHOWED", false))
    }
}
