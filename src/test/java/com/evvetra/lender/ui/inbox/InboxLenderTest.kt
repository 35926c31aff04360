package com.evvetra.lender.ui.inbox

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The inbox, opened as InboxLenderActivity.open opens it, loads the lender's notifications; a correction notice opens the correction form. */
@RunWith(AndroidJUnit4::class)
class InboxLenderTest {

    @Test
    fun notificationsLoadAndACorrectionNoticeOpensTheForm() {
        ShadowChoreographer.setPaused(true)
        // the saved profile of a signed-in individual lender whose data must be corrected
        MyApplication.getEvvetraPreference().apply { putString("STATUS_NAME", "DATA_NEEDS_TO_BE_CHANGED"); putString("USER_TYPE_NAME", "INDIVIDUAL") }
        LocalServer.answer("/users/profile", """{"data": {"id": 7, "uuid": "u-7"}}""")
        LocalServer.answer("/api/v1/notifications/users/u-7", """{"unread_notification": 1, "offset": 0, "limit": 20, "total": 1,
            "data": [{"id": 3, "user_id": 7, "is_read": false, "created": "2026-12-01 09:00:00",
            "message": "Mohon perbarui data Anda", "notification_type": "ACCOUNT_IDENTITY_CORRECTIONS"}]}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), InboxLenderActivity::class.java).putExtra("BACK_HOME", false)
        val inbox = Robolectric.buildActivity(InboxLenderActivity::class.java, intent).setup().get()
        val root = inbox.window.decorView
        assertTrue(settleUntil { "Mohon perbarui data Anda" in shownTexts(root) })
        val sent = LocalServer.request("/api/v1/notifications/users/u-7")!!.requestUrl!!
        assertEquals("20", sent.queryParameter("limit"))
        assertEquals("0", sent.queryParameter("offset"))

        assertTrue(clickText(root, "Mohon perbarui data Anda"))
        val opened = shadowOf(inbox).nextStartedActivity
        assertEquals(IndividualCorrectionActivity::class.java.name, opened.component?.className)
        assertEquals(59, opened.getIntExtra("PAGE", 0))
    }
}
