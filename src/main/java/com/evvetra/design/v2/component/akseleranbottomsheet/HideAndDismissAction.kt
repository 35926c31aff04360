/*
 * Hides the bottom sheet in the given scope and asks the caller to dismiss it once hiding is done.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class HideAndDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    fun hideAndDismiss() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // Completion also fires on cancellation, so dismissal is requested only if the sheet
            // really ended up hidden.
            if (!sheetState.isVisible) {
                onDismissRequest()
            }
        }
    }

    override fun invoke() {
        hideAndDismiss()
    }
}
