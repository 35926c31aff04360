package com.evvetra.crowdfund.view.about

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.about.activity.AboutContentActivityV3
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** About the platform: its statistics page shows the figures the server reports. */
@RunWith(AndroidJUnit4::class)
class AboutStatisticTest {

    @Test
    fun showsThePlatformStatisticsFromTheServer() {
        LocalServer.answer(
            "/dashboards/statistic",
            """{"current_year": 2026, "tkb90": 97.5, "total_borrower": 5120, "total_active_borrower": 830,
               "total_lenders": 12045, "total_active_lenders": 3310}"""
        )
        // The about menu's statistics row opens this page with PAGE 81.
        val page = Intent(ApplicationProvider.getApplicationContext(), AboutContentActivityV3::class.java).putExtra("PAGE", 81)
        val activity = Robolectric.buildActivity(AboutContentActivityV3::class.java, page).setup().get()

        assertTrue(idleUntil { shownTexts(activity.window.decorView).containsAll(listOf("97.5%", "12045", "5120")) })
    }
}
