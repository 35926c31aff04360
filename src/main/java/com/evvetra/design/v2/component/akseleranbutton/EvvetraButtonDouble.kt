/*
 * Lays out one or two large buttons in a full-width row with 8dp spacing: an optional secondary
 * negative button first, then the positive button. The negative button is shown only when
 * negativeButtonText is non-null.
 */
package com.evvetra.design.v2.component.akseleranbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EvvetraButtonDouble(
    modifier: Modifier = Modifier,
    positiveButtonText: String,
    positiveButtonEnabled: Boolean = true,
    positiveButtonCallback: () -> Unit,
    negativeButtonText: String? = null,
    negativeButtonEnabled: Boolean = true,
    negativeButtonCallback: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (negativeButtonText != null) {
            EvvetraButtonLarge(
                modifier = Modifier
                    .weight(1f),
                text = negativeButtonText,
                enabled = negativeButtonEnabled,
                variant = ButtonVariant.SECONDARY,
                onClick = { negativeButtonCallback?.invoke() }

            )
        }

        // Both buttons use weight 1f, so two buttons split the width left after spacing in half,
        // and a lone positive button fills the row.
        EvvetraButtonLarge(
            modifier = Modifier
                .weight(1f),
            text = positiveButtonText,
            enabled = positiveButtonEnabled,
            onClick = { positiveButtonCallback() }
        )
    }
}
