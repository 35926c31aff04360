/*
 * Turns each press on an interaction source into a click callback, suspending while the
 * interaction flow is collected.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

suspend fun collectPressClicks(interactionSource: InteractionSource, onClick: (() -> Unit)?) {
    interactionSource.interactions.collect {
        // The callback fires when a press starts, not on release or cancel.
        if (it is PressInteraction.Press) {
            onClick?.invoke()
        }
    }
}
