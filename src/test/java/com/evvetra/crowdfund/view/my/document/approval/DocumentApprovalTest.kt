package com.evvetra.crowdfund.view.my.document.approval

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Documents waiting for the lender's signature: the list comes from the server, and a document opens its signing page. */
@RunWith(AndroidJUnit4::class)
class DocumentApprovalTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun pendingDocumentsAreListedAndOpenTheirSigningPage() {
        MyApplication.getEvvetraPreference().putString("UUID", "lender-7")
        // The first page holds the one document; a later page is empty.
        LocalServer.answer(
            "/lanvira/document/lender-7?document_status=IN_PROGRESS&limit=10&offset=0",
            """{"total": 1, "data": [{"document_title": "Perjanjian Pinjaman 12", "document_sign_url": "https://sign.example/doc/12"}]}"""
        )
        LocalServer.answer("/lanvira/document/lender-7", """{"total": 1, "data": []}""")
        // As MyDocumentActivity opens it: MyDocumentApprovalActivity.start(activity, false).
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyDocumentApprovalActivity::class.java)
            .putExtra("BACK_HOME", false)
        val activity = Robolectric.buildActivity(MyDocumentApprovalActivity::class.java, intent).setup().get()
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        assertEquals("IN_PROGRESS", LocalServer.request("/lanvira/document/lender-7")!!.requestUrl!!.queryParameter("document_status"))
        // The list asks for its next page too: there is none, and the row is listed once.
        assertTrue(idleUntil { LocalServer.request("/lanvira/document/lender-7", 1) != null })
        assertTrue(idleUntil { list.adapter!!.itemCount == 1 })
        assertTrue(clickText(list, "Perjanjian Pinjaman 12"))
        val sign = shadowOf(activity).nextStartedActivity
        assertEquals(MyDocumentApprovalSignActivity::class.java.name, sign.component?.className)
        assertEquals("https://sign.example/doc/12", sign.getStringExtra("URL"))
        val page = Robolectric.buildActivity(MyDocumentApprovalSignActivity::class.java, sign).setup().get()
        assertTrue("Perjanjian Pinjaman 12" in shownTexts(page.window.decorView))
    }
}
