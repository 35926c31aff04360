package com.evvetra.crowdfund

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts a screen shows: its visible TextViews and the text of its Compose nodes. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is RootForTest -> shownTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun shownTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        node.children.flatMap { shownTexts(it) }

/** Taps what shows [text]: the clickable Compose node around it, or the clickable view that holds it. */
fun clickText(view: View, text: String): Boolean = when {
    view.visibility != View.VISIBLE -> false
    view is RootForTest -> clickText(view.semanticsOwner.unmergedRootSemanticsNode, text)
    view is TextView && view.text.toString() == text ->
        generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: false
    view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
    else -> false
}

private fun clickText(node: SemanticsNode, text: String): Boolean {
    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        return click?.action?.invoke() ?: false
    }
    return node.children.any { clickText(it, text) }
}

/**
 * Moves the main looper's clock on until [done] holds, for up to about ten seconds of real time: the app's network
 * calls run on other threads and post their results back to the main thread.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(100) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** Every window on screen, the activity's and those of its dialogs and bottom sheets. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
    return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

/** The Compose roots under [view]. */
fun composeRoots(view: View): List<RootForTest> = if (view is RootForTest) listOf(view)
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList()

/**
 * [idleUntil], laying out every window's Compose roots on each step: Compose measures what a recomposition added
 * when it draws, and Robolectric draws nothing (fields inside an AnimatedVisibility stay empty otherwise).
 */
fun settleUntil(done: () -> Boolean) = idleUntil { windows().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }; done() }

/** The body of the first [method] request to [path], the main looper running while the app gets there. */
fun sent(path: String, method: String): String? {
    var body: String? = null
    idleUntil { LocalServer.request(path, 1)?.takeIf { it.method == method }?.let { body = it.body.readUtf8() }; body != null }
    return body
}
