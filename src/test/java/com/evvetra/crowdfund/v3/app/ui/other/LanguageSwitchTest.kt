package com.evvetra.crowdfund.v3.app.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import resources.ResourceIds

/** The guest menu's language row: from Indonesian it fetches the English language pack, then switches the app to English. */
@RunWith(AndroidJUnit4::class)
class LanguageSwitchTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun clickDescribed(node: SemanticsNode, description: String): Boolean =
        if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true)
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        else node.children.any { clickDescribed(it, description) }

    @Test
    fun languageRowFetchesEnglishThenSwitchesToIt() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HomeGuestActivity::class.java).setup().get()
        val root = activity.window.decorView
        views(root).filterIsInstance<BottomNavigationView>().single().selectedItemId = HomeGuestActivity.GuestMenu.OTHER.ordinal
        val language = activity.getString(ResourceIds.OTHER_MENU_LANGUAGE)
        assertTrue(idleUntil { language in shownTexts(root) })

        // The row's switch shows the current language ("checked": Indonesian) and takes the tap.
        assertTrue(views(root).filterIsInstance<RootForTest>().any { clickDescribed(it.semanticsOwner.unmergedRootSemanticsNode, "checked") })
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val download = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DownloadFeatureActivity::class.java.name, download.intent.component?.className)
        assertEquals(listOf("en"), download.intent.getStringArrayListExtra("KEY_INSTALLED_LANGUAGE"))
        val downloading = Robolectric.buildActivity(DownloadFeatureActivity::class.java, download.intent).setup().get()
        assertTrue(idleUntil { downloading.getString(com.evvetra.crowdfund.R.string.downloading) in shownTexts(downloading.window.decorView) })

        shadowOf(activity).receiveResult(download.intent, Activity.RESULT_OK, Intent())
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(HomeGuestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
