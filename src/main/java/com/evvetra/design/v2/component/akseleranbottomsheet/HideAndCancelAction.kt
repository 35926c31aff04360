/*
 * Hides the bottom sheet, then reports dismissal and cancellation to the caller.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class HideAndCancelAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
    private val negativeButtonCallback: (() -> Unit)?
) : () -> Unit {
    fun hideAndCancel() {
        // The completion handler also runs if the hide job is cancelled, so dismissal is reported
        // only once the sheet is hidden; the negative callback, if set, runs afterwards either
        // way.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                onDismissRequest()
            }
            negativeButtonCallback?.invoke()
        }
    }

    override fun invoke() {
        hideAndCancel()
    }
}
