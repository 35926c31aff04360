package com.evvetra.crowdfund

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * A new user's way in on a phone of 360 by 740 dp, by touch: from the start through onboarding to the login, and
 * after it through each tab of the lender home. On every screen each control shown is laid out: not 0 px, not off the
 * screen, and reached by a touch at its centre. Set WALK_SNAP to a folder to get a picture of each screen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WalkTest {

    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : Activity> open(intent: Intent?): T {
        assertNotNull("no screen opened", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Checks the screen of [activity] and the dialogs over it: the windows from its own on. */
    private fun check(name: String, activity: Activity) =
        windows().dropWhile { it !== activity.window.decorView }.forEachIndexed { i, window ->
            snap("$name-$i", window)
            assertEquals("$name, window $i", emptyList<String>(), layoutFaults(window))
        }

    private fun tapText(root: View, text: String) =
        settleUntil { nodeWithText(root, text)?.let { tap(root, it) } != null }

    @Test
    fun aNewUsersWayInIsLaidOutOnAPhone() {
        ShadowChoreographer.setPaused(true)
        val onboarding = open<Activity>(startApp())
        val root = onboarding.window.decorView
        tapText(root, onboarding.getString(R.string.skip))
        settleUntil { nodeWithText(root, onboarding.getString(R.string.secondaryAction)) != null }
        check("onboarding", onboarding)
        tapText(root, onboarding.getString(R.string.secondaryAction))

        val login = open<Activity>(shadowOf(onboarding).nextStartedActivity)
        settleUntil { false }
        check("login", login)
        LocalServer.answer("/auth/login", """{"data": {"authorization_token": "token-7"}}""")
        LocalServer.answer("/users/profile", LENDER_PROFILE)
        val (email, password) = allViews(login.window.decorView).filterIsInstance<EditText>()
        tap(email); email.setText("lender@example.com")
        tap(password); password.setText("secret123")
        tap(login.findViewById(ResourceIds.loginButton))
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }

        val home = open<Activity>(shadowOf(login).nextStartedActivity)
        idleUntil { false }
        allViews(home.window.decorView).filterIsInstance<BottomNavigationItemView>().forEachIndexed { i, tab ->
            tap(tab)
            idleUntil { false }
            check("home-tab$i", home)
        }
    }
}
