/*
 * Wraps composable content supplied by the caller in a Box, so every right-side component gets the
 * same spacing and alignment.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RightComponentContentLambda(
    private val rightComponent: @Composable () -> Unit,
) {
    @Composable
    fun RightComponentContent() {
        // End padding keeps the content 16 dp from the trailing edge, and TopStart places it at
        // the top start of the Box.
        Box(Modifier.padding(end = 16.dp), contentAlignment = Alignment.TopStart) {
            rightComponent()
        }
    }
}
