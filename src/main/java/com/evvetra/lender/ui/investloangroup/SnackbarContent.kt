/*
 * Renders one snackbar using only the message text from the SnackbarData's visuals, and hands the
 * host state on to EvvetraSnackBar.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evvetra.design.v2.component.akseleransnackbar.EvvetraSnackBar

@Composable
internal fun SnackbarContent(it: SnackbarData, snackbarHostState: SnackbarHostState) {
    EvvetraSnackBar(
        contentText = it.visuals.message,
        snackbarHostState = snackbarHostState
    )
}
