package com.evvetra.navigation

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.monitoring.UserInfo
import app.ui2.ActivityCallbacks
import com.evvetra.crowdfund.idleUntil
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A page whose remote rules send it to a web page: the web view opens that page with the access token added. */
@RunWith(AndroidJUnit4::class)
class PageNavigatorTest {

    @Test
    fun aWebPageThatHasAQueryGetsTheTokenAsOneMoreParameter() {
        val rules = """{"${HomeLenderActivity::class.java.name}": {"min_android_version": "1.0.0", "allowed": true,
            "redirect_webview": "https://localhost/promo?ref=app"}}"""
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("navigation_page_config" to rules))
        assertTrue(idleUntil { defaults.isComplete })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app's navigator, with the signed-in user's token (the app's token store needs its native library).
        val router = Proxy.newProxyInstance(ActivityCallbacks::class.java.classLoader, arrayOf(ActivityCallbacks::class.java)) { _, _, _ -> null } as ActivityCallbacks
        PageNavigator(RemoteConfig(), router, object : UserInfo { override fun getValue() = "tok-7" }).startPage(activity, HomeLenderActivity::class.java)
        assertEquals("https://localhost/promo?ref=app&accesstoken=tok-7", shadowOf(activity).nextStartedActivity?.getStringExtra("KEY_URL"))
    }
}
