package com.evvetra.lender.ui.other

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.enrolFingerprint
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/**
 * After a login, the lender's "other" tab opens (looking up the fingerprint login of the login e-mail); logging out
 * there tells the server and shows the guest home, whose other tab leads to the login screen, and logging in again opens the lender home.
 */
@RunWith(AndroidJUnit4::class)
class LogoutTest {

    @Test
    fun logoutTellsTheServerAndTheGuestHomeLeadsToALoginThatOpensTheLenderHomeAgain() {
        ShadowChoreographer.setPaused(true)
        // A phone with a fingerprint: the other tab looks up the fingerprint login of the login e-mail.
        enrolFingerprint()
        LocalServer.answer("/auth/logout", "{}")
        val activity = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup().get()
        val root = activity.window.decorView
        assertTrue(clickText(root, activity.getString(R.string.lender_menu_other)))
        val logout = activity.getString(R.string.logout)
        assertTrue(idleUntil { logout in shownTexts(root) })

        assertTrue(clickText(root, logout))

        assertNotNull(LocalServer.request("/auth/logout"))
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val guestHome = shadowOf(activity).nextStartedActivity
        assertEquals(HomeGuestActivity::class.java.name, guestHome.component?.className)
        assertFalse(MyApplication.getInstance().isLoggedIn)

        // The guest home's other tab has the card that leads to the login screen, and logging in there opens the lender home.
        val guest = Robolectric.buildActivity(HomeGuestActivity::class.java, guestHome).setup().get()
        val guestRoot = guest.window.decorView
        guestRoot.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = HomeGuestActivity.GuestMenu.OTHER.ordinal
        val card = guest.getString(R.string.bankBannerTitle)
        assertTrue(idleUntil { card in shownTexts(guestRoot) })
        assertTrue(clickText(guestRoot, card))
        val login = shadowOf(guest).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(HomeLenderActivity::class.java.name, logIn(login)?.component?.className)
    }
}
