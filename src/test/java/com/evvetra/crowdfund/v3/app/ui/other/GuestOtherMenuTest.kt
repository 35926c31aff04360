package com.evvetra.crowdfund.v3.app.ui.other

import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.view.help.HelpActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import resources.ResourceIds

/** The guest's "other" menu: help opens the help centre, announcements open the web page on the app's server. */
@RunWith(AndroidJUnit4::class)
class GuestOtherMenuTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun helpAndAnnouncementsOpenTheirPages() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HomeGuestActivity::class.java).setup().get()
        val root = activity.window.decorView
        views(root).filterIsInstance<BottomNavigationView>().single().selectedItemId = HomeGuestActivity.GuestMenu.OTHER.ordinal
        val help = activity.getString(ResourceIds.OTHER_MENU_HELP)
        assertTrue(idleUntil { help in shownTexts(root) })

        assertTrue(clickText(root, help))
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        assertTrue(clickText(root, activity.getString(ResourceIds.OTHER_MENU_ANNOUNCEMENT)))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra("KEY_URL")!!
        assertTrue(url, url.startsWith("https://localhost:") && url.endsWith("/pengumuman?view=mobile"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val webView = views(web.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
