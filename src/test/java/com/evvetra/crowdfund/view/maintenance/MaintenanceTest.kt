package com.evvetra.crowdfund.view.maintenance

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The maintenance screen: a tap asks the server for the system status, and leaves once maintenance is over. */
@RunWith(AndroidJUnit4::class)
class MaintenanceTest {

    @Test
    fun aTapChecksTheStatusAndLeavesWhenMaintenanceIsOver() {
        LocalServer.answer("/system-status", """{"system_status": "NORMAL"}""")
        val activity = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        activity.viewBinding.contentPanel.performClick()

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertNotNull(LocalServer.request("/system-status"))
        assertEquals(
            "com.evvetra.lender.ui.home.HomeLenderActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
