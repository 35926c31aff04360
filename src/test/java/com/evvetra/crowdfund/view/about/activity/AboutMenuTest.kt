package com.evvetra.crowdfund.view.about.activity

import android.app.Activity
import android.webkit.WebView
import app.resources4.ResourceIds
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.about.fragment.AboutUsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** About the platform, as the Other menu opens it (no extras): its menu lists the pages and opens the one tapped. */
@RunWith(AndroidJUnit4::class)
class AboutMenuTest {

    private val titles = listOf(R.string.aboutUsMenuTitle, R.string.aboutInvestmentMenuTitle, R.string.aboutStatisticMenuTitle)

    @Test
    fun menuListsThePagesAndOpensAboutUs() {
        val activity: Activity = Robolectric.buildActivity(AboutActivityV3::class.java).setup().get()
        val root = activity.window.decorView
        val titles = titles.map(activity::getString)

        assertTrue(idleUntil { shownTexts(root).containsAll(titles + "V 3.24.3 (395)") })
        assertTrue(clickText(root, titles[0]))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AboutContentActivityV3::class.java.name, next.component!!.className)
        assertEquals(80, next.getIntExtra("PAGE", 0))

        // The about-us page: its web view loads the about site.
        val page = Robolectric.buildActivity(AboutContentActivityV3::class.java, next).setup().get()
        assertTrue(page.supportFragmentManager.fragments.single() is AboutUsFragment)
        val web = page.window.decorView.findViewById<WebView>(ResourceIds.Lo)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http"))
    }

    @Test
    fun lastRowOpensTheEventCalendarWithTheServersEvents() {
        val event = """{"id": 1, "event_name": "%s", "event_location": "Jakarta",
               "from_date": 3, "from_month": 2, "from_year": 2027, "to_date": 3, "to_month": 2, "to_year": 2027}"""
        LocalServer.answer("/events?limit=10&offset=0", """{"data": [${event.format("Lender Meetup")}], "total": 2}""")
        LocalServer.answer("/events?limit=10&offset=10", """{"data": [${event.format("Borrower Day")}], "total": 2}""")
        LocalServer.answer("/events", """{"data": [], "total": 2}""")
        val activity: Activity = Robolectric.buildActivity(AboutActivityV3::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { clickText(root, activity.getString(titles[2])) })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(82, next.getIntExtra("PAGE", 0))

        val page = Robolectric.buildActivity(AboutContentActivityV3::class.java, next).setup().get()
        assertTrue(idleUntil { shownTexts(page.window.decorView).containsAll(listOf("Lender Meetup", "Jakarta")) })
        assertEquals("10", LocalServer.request("/events")!!.requestUrl!!.queryParameter("limit"))

        // The list asks for the next pages as it fills; each page's rows are added once.
        val list = page.window.decorView.findViewById<RecyclerView>(ResourceIds.list)
        assertTrue(idleUntil { LocalServer.request("/events", 1)?.requestUrl?.queryParameter("offset") == "20" })
        assertEquals(2, list.adapter!!.itemCount)
    }
}
