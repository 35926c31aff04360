package com.evvetra.crowdfund.v2.ui.user.forgotpassword

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Forgot password: the e-mail goes to the server, which sends the reset link; the screen then closes. */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun sendsTheEmailAndClosesOnSuccess() {
        LocalServer.answer("/auth/forgot-password", """{"code": 200, "message": "OK"}""")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("lender@example.com")
        activity.findViewById<View>(R.id.container_loading).performClick()

        assertTrue(idleUntil { activity.isFinishing })
        val body = LocalServer.request("/auth/forgot-password")!!.body.readUtf8()
        assertTrue(body, "lender@example.com" in body)
    }
}
