package com.evvetra.lender.ui.mydocumentlist

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** One kind of document, opened as MyDocumentActivity opens it (TITLE + DOCUMENT_ID): the list screen shows its title. */
@RunWith(AndroidJUnit4::class)
class MyDocumentListTest {

    @Test
    fun showsTheChosenDocumentKind() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyDocumentListActivity::class.java)
            .putExtra("TITLE", "Perjanjian Pendanaan").putExtra("DOCUMENT_ID", 1)
        val activity = Robolectric.buildActivity(MyDocumentListActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(activity.window.decorView).contains("Perjanjian Pendanaan") })
    }
}
