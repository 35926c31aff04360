/* Stand-in for the coach-mark library's scope (com.pelmerel.coachmark, an outside Compose UI library not served by Maven
 * Central). It holds the sequence of keys, which one shows, and for each registered view its place on screen, its
 * tooltip and its cut-out; Modifier.coachMarkProgressing registers a view under a key. */
package com.pelmerel.coachmark.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import com.pelmerel.coachmark.model.HighlightedViewConfig
import com.pelmerel.coachmark.model.ToolTipPlacement

class CoachMarkScope {

    /** What one registered view needs for its coach mark. */
    class Target(
        val bounds: Rect,
        val placement: ToolTipPlacement,
        val config: HighlightedViewConfig,
        val tooltip: @Composable () -> Unit
    )

    private val keys = mutableStateListOf<Any>()
    private var index by mutableStateOf(-1)
    internal val targets = mutableStateMapOf<Any, Target>()

    /** The key whose coach mark shows, or null when none does. */
    val currentCoachmark: Any?
        get() = keys.getOrNull(index)

    /** The key after the one that shows, or null at the end of the sequence. */
    val nextCoachmark: Any?
        get() = if (index < 0) null else keys.getOrNull(index + 1)

    /** Sets the sequence and starts it at its first key; the same sequence again changes nothing. */
    fun setKeys(vararg keys: Any) {
        if (this.keys.toList() == keys.toList()) return
        this.keys.clear()
        this.keys.addAll(keys)
        index = if (keys.isEmpty()) -1 else 0
    }

    /** Shows the coach mark of key (added to the end of the sequence when it is not in it). */
    fun show(key: Any) {
        if (key !in keys) keys.add(key)
        index = keys.indexOf(key)
    }

    /** Hides the coach marks; the sequence stays, so show can start it again. */
    fun hide() {
        index = -1
    }

    fun goNext() {
        index = if (index + 1 < keys.size) index + 1 else -1
    }

    fun goPrevious() {
        if (index > 0) index -= 1
    }

    internal fun register(key: Any, target: Target) {
        targets[key] = target
    }
}

/**
 * Registers this view under key: its bounds (in the root) are kept up to date, and while key's coach mark shows the
 * overlay cuts the view out as config says and puts tooltipLayout on the tooltipPlacement side.
 */
fun Modifier.coachMarkProgressing(
    coachMarkScope: CoachMarkScope,
    key: Any,
    tooltipPlacement: ToolTipPlacement,
    shape: HighlightedViewConfig,
    tooltipLayout: @Composable () -> Unit
): Modifier = this.onGloballyPositioned { coordinates ->
    coachMarkScope.register(
        key,
        CoachMarkScope.Target(coordinates.boundsInRoot(), tooltipPlacement, shape, tooltipLayout)
    )
}
