package com.evvetra.crowdfund.v3.app.ui.renewpassword

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.design.popup.PopupDialogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Setting a new password from the reset link, which opens this screen: the link's token and the new password go to the server. */
@RunWith(AndroidJUnit4::class)
class RenewPasswordTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theLinksTokenAndTheNewPasswordReachTheServer() {
        LocalServer.answer("/auth/renew-password", """{"code": 200, "message": "OK"}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ubah-kata-sandi?token=reset-token-7"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val handlers = context.packageManager.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY).map { it.activityInfo.name }
        assertEquals(listOf(RenewPasswordActivity::class.java.name), handlers)
        val activity = Robolectric.buildActivity(RenewPasswordActivity::class.java, link.setClassName(context, handlers[0])).setup().get()
        val (password, confirmation) = views(activity.window.decorView).filterIsInstance<EditText>()
        password.setText("Secret123!")
        confirmation.setText("Secret123!")
        activity.viewBinding.submitButton.performClick()

        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PopupDialogs } })
        val body = LocalServer.request("/auth/renew-password")!!.body.readUtf8()
        assertTrue(body, "reset-token-7" in body && "Secret123!" in body)
    }
}
