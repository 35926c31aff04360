/*
 * Attaches a SnackbarHost to the given state, so every message shown through it is drawn by
 * SnackbarContent with that same host state.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {

    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = {
            SnackbarContent(
                it = it,
                snackbarHostState = snackbarHostState
            )
        }
    )
}
