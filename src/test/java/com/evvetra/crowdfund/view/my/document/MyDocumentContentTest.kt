package com.evvetra.crowdfund.view.my.document

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A document tapped in the documents list: its page shows the list's title and loads the agreement's address. */
@RunWith(AndroidJUnit4::class)
class MyDocumentContentTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun showsTheTitleAndLoadsTheAgreement() {
        // As MyDocumentListActivity opens it: TITLE and the agreement's URL.
        val url = "https://localhost/agreements/member/42.pdf"
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyDocumentContentActivity::class.java)
            .putExtra("TITLE", "Perjanjian Anggota").putExtra("URL", url)
        val activity = Robolectric.buildActivity(MyDocumentContentActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        assertTrue(idleUntil { "Perjanjian Anggota" in shownTexts(root) && views(root).any { it is WebView } })
        assertEquals(url, shadowOf(views(root).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
