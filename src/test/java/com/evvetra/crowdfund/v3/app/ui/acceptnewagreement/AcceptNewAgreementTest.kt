package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** New terms after login: the screen shows the terms' points from remote config; accepting sends agree-tnc, then home. */
@RunWith(AndroidJUnit4::class)
class AcceptNewAgreementTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun acceptingSendsAgreeTncAndOpensTheLenderHome() {
        val terms = """{"endpoint": "https://localhost/tnc", "confirmation_point": ["I read the lender terms"]}"""
        val config = Firebase.remoteConfig.setDefaultsAsync(mapOf("lender_agreement_content" to """{"in": $terms, "en": $terms}"""))
        idleUntil { config.isComplete }
        LocalServer.answer("/users/profile", """{"code": 200, "data": {"uuid": "u-1", "user_preference": {"name": "LENDER", "value": "LENDER"}}}""")
        LocalServer.answer("/users/agree-tnc", "{}")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AcceptNewAgreementActivity::class.java)
            .putExtra("KEY_USER_PREFERENCE", UserPreference.LENDER)
        val activity = Robolectric.buildActivity(AcceptNewAgreementActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { "I read the lender terms" in shownTexts(root) })

        views(root).filterIsInstance<CheckBox>().first().isChecked = true
        activity.findViewById<View>(ResourceIds.submitButton).performClick()

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertNotNull(LocalServer.request("/users/agree-tnc"))
        assertEquals("com.evvetra.lender.ui.home.HomeLenderActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
