package com.evvetra.lender.ui.other

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Logging out from the lender's "other" tab: the app tells the server, then shows the guest home. */
@RunWith(AndroidJUnit4::class)
class LogoutTest {

    @Test
    fun logoutTellsTheServerAndOpensTheGuestHome() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/auth/logout", "{}")
        val session = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("evvetra-preference", android.content.Context.MODE_PRIVATE)
        session.edit().putBoolean("IS_LOGIN", true).commit()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.OTHER)
        val activity = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val logout = activity.getString(com.evvetra.crowdfund.R.string.logout)
        assertTrue(idleUntil { logout in shownTexts(root) })

        assertTrue(clickText(root, logout))

        assertNotNull(LocalServer.request("/auth/logout"))
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(HomeGuestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(session.getBoolean("IS_LOGIN", true))
    }
}
