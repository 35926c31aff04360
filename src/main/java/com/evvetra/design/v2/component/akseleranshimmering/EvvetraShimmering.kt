/*
 * Shows one of two composable slots inside a Box: the before-loading content while isLoading is
 * true, and the after-loading content otherwise.
 */
package com.evvetra.design.v2.component.akseleranshimmering

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EvvetraShimmering(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    contentBeforeLoading: @Composable () -> Unit,
    contentAfterLoading: @Composable () -> Unit,
) {
    Box(modifier = modifier){
        if (isLoading)
            contentBeforeLoading()
        else
            contentAfterLoading()
    }

}
