package com.evvetra.crowdfund.v2.ui.tormerio

import android.app.Activity
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.document.TormeRioCorporateUploadDocumentActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.document.TormeRioPersonalUploadDocumentActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form.TormeRioRegisterFormPersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The documents step of BO registration: documents on record reopen with their numbers (saving one asks to confirm); with both, the form follows. */
@RunWith(AndroidJUnit4::class)
class BoDocumentsTest {
    private val owner = """{"full_name":"Siti Aminah","identity_number":"3174012345678901","identity_image":"ktp.jpg",
        "npwp_number":"012345678901234","npwp_image":"npwp.jpg","npwp_owner":"SELF","have_npwp":true}"""

    /** Taps [row] once the owner record has loaded, and opens the screen it starts with the caller's intent. */
    private fun open(from: Activity, row: Int): Activity {
        assertTrue(idleUntil { from.findViewById<View>(row).performClick(); shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun digits(screen: Activity) = shownTexts(screen.window.decorView).map { it.filter(Char::isDigit) }

    @Test
    fun aPersonalOwnersDocumentsReopenThenTheFormShows() {
        LocalServer.answer("/api/v1/bo/0", owner)
        val upload = Robolectric.buildActivity(TormeRioPersonalUploadDocumentActivity::class.java).setup().get()
        assertTrue("3174012345678901" in digits(open(upload, R.id.bo_upload_identity_row)))
        assertTrue("012345678901234" in digits(open(upload, R.id.bo_upload_npwp_row)))
        LocalServer.answer("/api/v1/bo/relationship", """{"data":[]}""")
        val form = open(upload, R.id.bo_upload_next_button)
        assertEquals(TormeRioRegisterFormPersonalActivity::class.java, form.javaClass)
        assertTrue(idleUntil { "Siti Aminah" in shownTexts(form.window.decorView) })
    }

    @Test
    fun aCompanyOwnersDocumentsReopen() {
        LocalServer.answer("/api/v1/bo/0", owner)
        val upload = Robolectric.buildActivity(TormeRioCorporateUploadDocumentActivity::class.java).setup().get()
        val identity = open(upload, R.id.first_card)
        assertTrue("3174012345678901" in digits(identity))
        // Saving the number asks for a confirmation first.
        identity.findViewById<View>(app.resources4.ResourceIds.layout_secondary).performClick()
        val confirm = identity.getString(app.resources4.StringIds.s_dialog_confirm_action_title)
        assertTrue(idleUntil { com.evvetra.crowdfund.windows().any { confirm in shownTexts(it) } })
        assertTrue("012345678901234" in digits(open(upload, R.id.second_card)))
    }
}
