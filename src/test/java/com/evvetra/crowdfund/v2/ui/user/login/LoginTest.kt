package com.evvetra.crowdfund.v2.ui.user.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Logging in with e-mail and password: the server checks them, and its refusal shows on the password field. */
@RunWith(AndroidJUnit4::class)
class LoginTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theServersRefusalShowsOnThePasswordField() {
        LocalServer.answer(
            "/auth/login",
            """{"message": "Unauthorized", "errors": {"password": ["Wrong e-mail or password"]}}""",
            401
        )
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = activity.window.decorView
        val (email, password) = views(root).filterIsInstance<EditText>()
        email.setText("lender@example.com")
        password.setText("secret123")
        activity.findViewById<View>(ResourceIds.loginButton).performClick()

        assertTrue(idleUntil { "Wrong e-mail or password" in shownTexts(root) })
        val body = LocalServer.request("/auth/login")!!.body.readUtf8()
        assertTrue(body, "lender@example.com" in body && "secret123" in body)
    }
}
