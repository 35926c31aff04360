/*
 * Wraps UnifyCoachmark with a half-transparent black dim overlay and maps the caller's
 * overlay-click choice onto the library's OverlayClickEvent. Content receives a CoachmarkListener
 * whose enum entries are passed to setKeys on the coachmark scope. When that scope has a current
 * coachmark but no next one, onDismissFromOverlay is called.
 */
package com.evvetra.design.v2.component.coachmark

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelmerel.coachmark.UnifyCoachmark
import com.pelmerel.coachmark.model.OverlayClickEvent
import com.pelmerel.coachmark.overlay.DimOverlayEffect
import kotlin.enums.EnumEntries

@Composable
fun EvvetraCoachmarkContainer(
    onOverlayClicked: EvvetraOnOverlayClickedEvent? = null,
    onDismissFromOverlay: (() -> Unit)? = null,
    contents: @Composable (CoachmarkListener) -> Unit
) {
    UnifyCoachmark(
        overlayEffect = DimOverlayEffect(color = Color.Black.copy(0.5f)),
        onOverlayClicked = {
            when (onOverlayClicked) {
                EvvetraOnOverlayClickedEvent.DismissAll -> {
                    OverlayClickEvent.DismissAll
                }

                EvvetraOnOverlayClickedEvent.GoNext -> {
                    OverlayClickEvent.GoNext
                }

                EvvetraOnOverlayClickedEvent.GoPrevious -> {
                    OverlayClickEvent.GoPrevious
                }

                // An omitted onOverlayClicked (null) maps to None, the same as passing None
                // explicitly.
                EvvetraOnOverlayClickedEvent.None, null -> {
                    OverlayClickEvent.None
                }
            }
        }
    ) {
        contents(object : CoachmarkListener {
            override fun onEvent(keys: EnumEntries<*>) {
                // Labelled this targets the UnifyCoachmark receiver rather than the anonymous
                // listener, and the spread passes the entries as vararg keys.
                this@UnifyCoachmark.setKeys(*keys.toTypedArray())
            }
        })

        // This check sits in the composable body, so it runs again on every recomposition of this
        // scope.
        if (currentCoachmark != null && nextCoachmark == null) {
            onDismissFromOverlay?.invoke()
        }
    }
}
