package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement

import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * New terms: the start sends a logged-in lender who has not agreed to them to the new terms screen, which shows the
 * terms' points (Remote Config's defaults); accepting sends agree-tnc, then home.
 */
@RunWith(AndroidJUnit4::class)
class AcceptNewAgreementTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun acceptingSendsAgreeTncAndOpensTheLenderHome() {
        MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
        LocalServer.answer("/users/profile", """{"code": 200, "data": {"id": 1, "uuid": "u-1", "is_new_tnc_agreed": false,
            "user_preference": {"name": "LENDER", "value": "LENDER"}}}""")
        LocalServer.answer("/users/agree-tnc", "{}")
        val intent = startApp()
        assertEquals(AcceptNewAgreementActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(AcceptNewAgreementActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { "Lender agreement confirmation point" in shownTexts(root) })

        views(root).filterIsInstance<CheckBox>().first().isChecked = true
        activity.findViewById<View>(ResourceIds.submitButton).performClick()

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertNotNull(LocalServer.request("/users/agree-tnc"))
        assertEquals("com.evvetra.lender.ui.home.HomeLenderActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
