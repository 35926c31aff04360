package com.evvetra.crowdfund.v3.app.ui.settingbasedev

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The developer server switch: the server picked is stored as the app's set of server addresses. */
@RunWith(AndroidJUnit4::class)
class DeveloperServerTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun pickingServerThreeStoresItsAddresses() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(SettingBaseDevActivity::class.java).setup().get()
        val root = activity.window.decorView
        val change = activity.getString(R.string.change)
        assertTrue(idleUntil { change in shownTexts(root) && views(root).any { it is NumberPicker } })

        val picker = views(root).filterIsInstance<NumberPicker>().single()
        picker.value = 3
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 3)
        // The switch restarts the app 5 s after the tap: what it stored is read before the clock gets there.
        assertTrue(idleUntil { clickText(root, change) })

        val stored = activity.getSharedPreferences("url-preference", Context.MODE_PRIVATE)
        assertEquals("https://devcloud3.lendingplatform.example", stored.getString("BASE_URL", null))
        assertEquals("https://api.devcloud3.lendingplatform.example", stored.getString("API_URL", null))
        assertEquals("https://core.devcloud3.lendingplatform.example", stored.getString("CORE_URL", null))
        assertEquals("https://cas.devcloud3.lendingplatform.example", stored.getString("CAS_URL", null))
        assertEquals("https://log.devcloud3.lendingplatform.example", stored.getString("LOG_URL", null))
    }
}
