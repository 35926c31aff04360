package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Collect interactions from the [InteractionSource] and invoke the [onClick] callback.
 * The callback is invoked on every press interaction.
 *
 */
internal suspend fun collectInteractions(interactionSource: InteractionSource, onClick: (() -> Unit)?) {
    // This suspends until the collecting coroutine is cancelled, and a null onClick still keeps it
    // collecting.
    interactionSource.interactions.collect { interaction ->
        if (interaction is PressInteraction.Press) {
            // This fires on the press itself rather than on release, so a press that is later
            // cancelled still counts as a click.
            onClick?.invoke()
        }
    }
}
