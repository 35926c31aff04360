package com.evvetra.crowdfund.v2.ui.user.login

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A new lender starts the app, goes from onboarding to the login, logs in with e-mail and password and lands on the lender home. */
@RunWith(AndroidJUnit4::class)
class LoginFromLauncherTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun next(from: Activity): Intent {
        assertTrue(idleUntil { shadowOf(from).peekNextStartedActivity() != null })
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun fromTheLauncherThroughOnboardingALoginOpensTheLenderHome() {
        ShadowChoreographer.setPaused(true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        LocalServer.answer("/auth/login", """{"data": {"authorization_token": "token-7"}}""")
        LocalServer.answer("/users/profile", PROFILE)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val onboardingIntent = next(splash)
        assertEquals(OnBoardingActivity::class.java.name, onboardingIntent.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onboardingIntent).setup().get()
        val onboardingRoot = onboarding.window.decorView
        assertTrue(idleUntil { clickText(onboardingRoot, onboarding.getString(R.string.skip)) })
        assertTrue(idleUntil { clickText(onboardingRoot, onboarding.getString(R.string.secondaryAction)) })

        val loginIntent = next(onboarding)
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        val (email, password) = views(login.window.decorView).filterIsInstance<EditText>()
        email.setText("lender@example.com")
        password.setText("secret123")
        login.findViewById<View>(ResourceIds.loginButton).performClick()

        val homeIntent = next(login)
        assertEquals(HomeLenderActivity::class.java.name, homeIntent.component?.className)
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, homeIntent).setup().get()
        val tabs = listOf(R.string.lender_menu_investment, R.string.lender_menu_portfolio, R.string.lender_menu_balance, R.string.lender_menu_other)
        assertTrue(idleUntil { shownTexts(home.findViewById(ResourceIds.bottomNavigation)).containsAll(tabs.map(home::getString)) })
    }

    companion object {
        /** The profile the server sends a signed-in individual lender. */
        const val PROFILE = """{"data": {"id": 7, "uuid": "u-7", "email": "lender@example.com", "fname": "Ayu", "full_name": "Ayu Sari",
            "email_verified": true, "is_tnc_agree": true, "is_new_tnc_agreed": true, "identity_filled": true, "bank_data_filled": true,
            "badan_filled": false, "signature_filled": true, "rdl_data_filled": true, "bo_identity_filled": false, "any_unsigned_document": false,
            "t_minus_two_status": false, "have_lanvira_id": true, "have_lanvira_id_chosen": true, "is_allow_transaction": true,
            "status": {"name": "VERIFIED", "value": "VERIFIED"}, "user_type": {"name": "INDIVIDUAL", "value": "INDIVIDUAL"},
            "user_preference": {"name": "LENDER", "value": "LENDER"},
            "details": {"identity_number": "3171", "registered_phone_number": "0812", "phone_number_verified": true, "has_bo": false, "otp_enabled": false}}}"""
    }
}
