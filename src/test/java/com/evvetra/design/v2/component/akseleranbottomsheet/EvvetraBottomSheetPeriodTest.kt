package com.evvetra.design.v2.component.akseleranbottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The period bottom sheet's manual dates, picked in its date pickers. A class of its own: in one JVM a Compose screen
 * recomposes only in the first test that shows one.
 */
@RunWith(AndroidJUnit4::class)
class EvvetraBottomSheetPeriodTest {

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    /** The start and end date fields of the sheet shown last: the tap that opens each one's picker, and the date it shows. */
    private fun dateFields(): List<Pair<() -> Boolean, String>> =
        windows().flatMap(::composeRoots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("ic_calender") == true }
            .map { icon ->
                val card = generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config }
                val text = all(card).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
                Pair({ card.config[SemanticsActions.OnClick].action!!.invoke() }, text.joinToString(""))
            }.takeLast(2)

    /** Opens the picker of date field [index] (tagged [tag]), taps the 15th of the month it shows unless [keep], confirms; gives the day tapped. */
    private fun pick(activity: AppCompatActivity, index: Int, tag: String, keep: Boolean = false): String? {
        assertTrue(settleUntil { dateFields().size == 2 && activity.supportFragmentManager.findFragmentByTag(tag) == null })
        dateFields()[index].first()
        var picker: View? = null
        assertTrue(idleUntil {
            picker = (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
            picker != null
        })
        var day: String? = null
        if (!keep) {
            fun grids(v: View): List<GridView> = (if (v is GridView) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { grids(g.getChildAt(it)) } } ?: emptyList())
            val utc = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            assertTrue(idleUntil {
                val grid = grids(picker!!).firstOrNull { g -> (0 until g.count).any { g.adapter.getItem(it) is Long } }
                val position = grid?.let { g -> (0 until g.count).firstOrNull { (g.adapter.getItem(it) as? Long)?.let(utc::format)?.startsWith("15/") == true } }
                if (position != null) {
                    grid.performItemClick(grid, position, grid.adapter.getItemId(position))
                    day = utc.format(grid.adapter.getItem(position) as Long)
                }
                day != null
            })
        }
        assertTrue(clickText(picker!!, "OK"))
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag(tag) == null })
        return day
    }

    /** The sheet on a screen of its own, its manual dates shown. */
    private fun openSheet(): ActivityController<AppCompatActivity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            EvvetraBottomSheetPeriod(isOpened = true, onDismissRequest = {}, positiveButtonText = "Apply", positiveButtonCallback = {},
                data = emptyList(), fragmentManager = activity.supportFragmentManager, context = activity)
        }
        val manual = activity.getString(R.string.date_period_input_manual)
        assertTrue(settleUntil { windows().any { clickText(it, manual) } })
        return controller
    }

    /** West of UTC the start date picked shows as that day; east of UTC the end date picked still shows as that day when its picker is opened and confirmed again. */
    @Test
    fun aPickedDateShowsAsTheDayPicked() {
        val zone = TimeZone.getDefault()
        try {
            ShadowChoreographer.setPaused(true)
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            var sheet = openSheet()
            val start = pick(sheet.get(), 0, "start_date")
            assertTrue(settleUntil { dateFields()[0].second == start })
            sheet.pause().stop().destroy()

            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
            sheet = openSheet()
            val end = pick(sheet.get(), 1, "end_date")
            assertTrue(settleUntil { dateFields()[1].second == end })
            pick(sheet.get(), 1, "end_date", keep = true)
            repeat(3) { settleUntil { true } }
            assertEquals(end, dateFields()[1].second)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
