package com.evvetra.crowdfund.view.about.activity

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** About the platform, as the Other menu opens it (no extras): its menu lists the pages and opens the one tapped. */
@RunWith(AndroidJUnit4::class)
class AboutMenuTest {

    @Test
    fun menuListsThePagesAndOpensAboutUs() {
        val activity: Activity = Robolectric.buildActivity(AboutActivityV3::class.java).setup().get()
        val root = activity.window.decorView
        val titles = listOf(R.string.aboutUsMenuTitle, R.string.aboutInvestmentMenuTitle, R.string.aboutStatisticMenuTitle)
            .map(activity::getString)

        assertTrue(idleUntil { shownTexts(root).containsAll(titles + "V 3.24.3 (395)") })
        assertTrue(clickText(root, titles[0]))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AboutContentActivityV3::class.java.name, next.component!!.className)
        assertEquals(80, next.getIntExtra("PAGE", 0))
    }
}
