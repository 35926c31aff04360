package com.evvetra.crowdfund.v2.ui.user.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.loginFromOnboarding
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** A new lender starts the app, goes from onboarding to the login, logs in with e-mail and password and lands on the lender home. */
@RunWith(AndroidJUnit4::class)
class LoginFromLauncherTest {

    @Test
    fun fromTheLauncherThroughOnboardingALoginOpensTheLenderHome() {
        ShadowChoreographer.setPaused(true)
        val login = loginFromOnboarding()
        assertEquals(LoginActivity::class.java.name, login.component?.className)

        val homeIntent = logIn(login)!!
        assertEquals(HomeLenderActivity::class.java.name, homeIntent.component?.className)
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, homeIntent).setup().get()
        val tabs = listOf(R.string.lender_menu_investment, R.string.lender_menu_portfolio, R.string.lender_menu_balance, R.string.lender_menu_other)
        assertTrue(idleUntil { shownTexts(home.findViewById(ResourceIds.bottomNavigation)).containsAll(tabs.map(home::getString)) })
    }
}
