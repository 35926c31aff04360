package com.evvetra.crowdfund

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File

private fun View.name(): String = (if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null)
    ?: (this as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { "'$it'" } ?: javaClass.simpleName

private fun View.scrolls(): Boolean = this is ScrollView || this is NestedScrollView || this is HorizontalScrollView ||
    this is RecyclerView || this is AbsListView || this is ViewPager || this is ViewPager2

private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** What a control the user is to read or touch shows: a tap target, a field, a text or a picture. */
private fun View.isControl(): Boolean = isClickable || this is EditText || this is CompoundButton ||
    (this is TextView && text.isNotBlank()) || (this is ImageView && drawable != null)

/** The view a finger's touch at ([x], [y]) of the window goes to, as ViewGroup.dispatchTouchEvent picks it: the topmost child there first. */
private fun touched(v: View, x: Float, y: Float): View? {
    if (v.visibility != View.VISIBLE) return null
    val r = Rect(); v.getGlobalVisibleRect(r)
    if (!r.contains(x.toInt(), y.toInt())) return null
    if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) touched(v.getChildAt(i), x, y)?.let { return it }
    return v.takeIf { it.isClickable || it.isLongClickable }
}

/**
 * What the user can't use on the screen under [root], as laid out: each shown control that is 0 px, lies off the
 * window (unless a scrolling view above it brings it in), or that a touch at its centre does not reach.
 */
fun layoutFaults(root: View): List<String> {
    val window = Rect(0, 0, root.width, root.height)
    return root.all().filter { it.isShown() && it.isControl() }.mapNotNull { v ->
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val place = Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
        val scrolled = generateSequence(v.parent as? View) { it.parent as? View }.any { it.scrolls() }
        when {
            v.width <= 0 || v.height <= 0 -> "${v.name()} is ${v.width}x${v.height} px"
            !scrolled && !window.contains(place) -> "${v.name()} at $place is off the window $window"
            v.isClickable && !scrolled -> touched(root, place.exactCenterX(), place.exactCenterY())
                ?.takeIf { t -> generateSequence(t) { it.parent as? View }.none { it === v } && generateSequence(v) { it.parent as? View }.none { it === t } }
                ?.let { "${v.name()} is covered by ${it.name()}" }
            else -> null
        }
    }
}

/** Taps [view] as a finger does: a touch down and up at its centre, sent to its window. */
fun tap(view: View) {
    val loc = IntArray(2).also { view.getLocationInWindow(it) }
    touchAt(view.rootView, loc[0] + view.width / 2f, loc[1] + view.height / 2f)
}

/** Taps the Compose [node] as a finger does, at the centre of its bounds in its window. */
fun tap(root: View, node: SemanticsNode) {
    val b = node.boundsInWindow
    touchAt(root.rootView, (b.left + b.right) / 2, (b.top + b.bottom) / 2)
}

private fun touchAt(root: View, x: Float, y: Float) {
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** The shown Compose node with [text] (the first one), under [root]. */
fun nodeWithText(root: View, text: String): SemanticsNode? {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
}

/**
 * When the environment names a folder in WALK_SNAP, writes there a picture of the window under [root] ([name].png)
 * and each view's class, id, place, size and text ([name].txt), to look at.
 */
fun snap(name: String, root: View) {
    val dir = System.getenv("WALK_SNAP")?.let(::File)?.apply { mkdirs() } ?: return
    val out = StringBuilder()
    fun walk(v: View, depth: Int) {
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val text = (v as? TextView)?.text?.toString()?.replace("\n", " ")?.take(40) ?: ""
        out.append("  ".repeat(depth)).append("${v.javaClass.simpleName} ${v.name().takeIf { v.id != View.NO_ID } ?: ""} ")
            .append("${loc[0]},${loc[1]} ${v.width}x${v.height}${if (v.visibility != View.VISIBLE) " hidden" else ""} '$text'\n")
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it), depth + 1) } }
    }
    walk(root, 0)
    layoutFaults(root).forEach { out.append("FAULT ").append(it).append('\n') }
    File(dir, "$name.txt").writeText(out.toString())
    if (root.width > 0 && root.height > 0) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
