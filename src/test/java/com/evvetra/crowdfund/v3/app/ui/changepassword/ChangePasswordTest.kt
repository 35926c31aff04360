package com.evvetra.crowdfund.v3.app.ui.changepassword

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.design.component.akseleranedittext.EvvetraEditText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Change password: after the confirmation the new password is sent, and the screen closes with its result. */
@RunWith(AndroidJUnit4::class)
class ChangePasswordTest {

    @Test
    fun confirmedChangeIsSentAndClosesTheScreen() {
        MyApplication.getEvvetraPreference().putString("UUID", "user-1")
        LocalServer.answer("/auth/password/change", """{"message":"ok"}""")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<EvvetraEditText>(R.id.edit_second).setEditTextContent("OldPassw0rd!")
        activity.findViewById<EvvetraEditText>(R.id.edit_first).setEditTextContent("NewPassw0rd!")
        activity.findViewById<View>(R.id.button_create).performClick()

        lateinit var dialog: DialogFragment
        assertTrue(idleUntil {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null
        })
        assertTrue(clickText(dialog.dialog!!.window!!.decorView, activity.getString(R.string.change_password_create_label_confirm)))

        val sent = JSONObject(LocalServer.request("/auth/password/change")!!.body.readUtf8())
        assertEquals("OldPassw0rd!", sent.getString("current_password"))
        assertEquals("NewPassw0rd!", sent.getString("new_password"))
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
