package com.evvetra.lender.ui.mydocumentlist

import android.content.Intent
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.my.document.MyDocumentContentActivity
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.mydocument.MyDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** One kind of document, opened as MyDocumentActivity opens it (TITLE + DOCUMENT_ID): the list screen shows its title; the kinds page loads the documents and its row lists them. */
@RunWith(AndroidJUnit4::class)
class MyDocumentListTest {

    @Test
    fun showsTheChosenDocumentKind() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyDocumentListActivity::class.java)
            .putExtra("TITLE", "Perjanjian Pendanaan").putExtra("DOCUMENT_ID", 1)
        val activity = Robolectric.buildActivity(MyDocumentListActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(activity.window.decorView).contains("Perjanjian Pendanaan") })
    }

    /** Turning the phone lists a logged-in lender's documents again. */
    @Test
    fun turningThePhoneListsTheDocumentsAgain() {
        LocalServer.answer("/api/v1/documents/users/7", """{"member_agreements": [{"agreement_type": "Perjanjian Anggota",
            "agreement_date": "01-12-2026", "agreement_url": "/documents/member/7.pdf"}]}""")
        logIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyDocumentListActivity::class.java)
            .putExtra("TITLE", "Perjanjian Anggota").putExtra("DOCUMENT_ID", 1)
        val controller = Robolectric.buildActivity(MyDocumentListActivity::class.java, intent).setup()
        val rows = { controller.get().viewBinding.recyclerView.adapter?.itemCount }
        assertTrue(idleUntil { rows() == 1 })
        controller.recreate()
        assertTrue(idleUntil { rows() == 1 })
    }

    /** A logged-in lender's "other" tab opens the documents page, which loads the lender's documents; its member-agreement row lists them, and a row opens its agreement. */
    @Test
    fun memberAgreementsLoadAndOpen() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/documents/users/7", """{"member_agreements": [{"agreement_type": "Perjanjian Anggota",
            "agreement_date": "01-12-2026", "agreement_url": "/documents/member/7.pdf"}]}""")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup().get()
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_other)))
        assertTrue(idleUntil { clickText(home.window.decorView, home.getString(R.string.documents)) })
        val documents = shadowOf(home).nextStartedActivity
        assertEquals(MyDocumentActivity::class.java.name, documents.component?.className)
        val page = Robolectric.buildActivity(MyDocumentActivity::class.java, documents).setup().get()
        val kind = page.getString(R.string.master_agreement_doc)
        assertTrue(idleUntil { kind in shownTexts(page.window.decorView) })
        assertNotNull(LocalServer.request("/api/v1/documents/users/7"))

        assertTrue(clickText(page.window.decorView, kind))
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(MyDocumentListActivity::class.java.name, opened.component?.className)
        assertEquals(1, opened.getIntExtra("DOCUMENT_ID", 0))
        val list = Robolectric.buildActivity(MyDocumentListActivity::class.java, opened).setup().get()
        val rows = list.viewBinding.recyclerView
        assertTrue(idleUntil { rows.adapter?.itemCount == 1 })
        // The list's layout leaves it no height in the test window: give it the window's size to show its rows.
        rows.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(470, MeasureSpec.EXACTLY))
        rows.layout(0, 0, 320, 470)
        assertTrue(shownTexts(list.window.decorView).containsAll(listOf(kind, "Perjanjian Anggota", "01-12-2026")))

        assertTrue(clickText(rows, "Perjanjian Anggota"))
        val agreement = shadowOf(list).nextStartedActivity
        assertEquals(MyDocumentContentActivity::class.java.name, agreement.component?.className)
        assertTrue(agreement.getStringExtra("URL")!!.endsWith("/documents/member/7.pdf"))
    }
}
