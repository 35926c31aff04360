package com.evvetra.crowdfund.view.maintenance

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import app.ui.ActivityNavigator
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Forced update: when remote config asks for a newer version than the app's, a request or a page opens the minimum version screen instead of going out, and that screen leads to the store. */
@RunWith(AndroidJUnit4::class)
class MinimumVersionTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anOlderAppIsSentToTheMinimumVersionScreen() {
        val defaults = FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf<String, Any>("android_system_info" to """{"min_version": "999.0.0", "system_status": "ONLINE"}"""))
        assertTrue(idleUntil { defaults.isComplete })
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val (email, password) = views(activity.window.decorView).filterIsInstance<EditText>()
        email.setText("lender@example.com")
        password.setText("secret123")
        activity.findViewById<View>(ResourceIds.loginButton).performClick()

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MinimumVersionActivity::class.java.name, next.component?.className)
        assertNull(LocalServer.request("/auth/login", 1))

        // The screen's panel sends the user to the app's store page.
        val screen = Robolectric.buildActivity(MinimumVersionActivity::class.java, next).setup().get()
        screen.findViewById<View>(ResourceIds.content_frame).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${screen.packageName}", store.dataString)
    }

    /** A page whose rules need a newer app than this one (below its minimum, so also below its maximum) opens the minimum version screen, not the page. */
    @Test
    fun aPageNeedingANewerAppForcesTheUpdate() {
        val page = AutoInvestmentActivity::class.java.name
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("navigation_page_config" to
            """{"$page": {"min_android_version": "999.0.0", "max_android_version": "1000.0.0", "allowed": true}}"""))
        assertTrue(idleUntil { defaults.isComplete })
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ActivityNavigator.startActivity(activity, AutoInvestmentActivity::class.java, false)
        assertEquals(MinimumVersionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
