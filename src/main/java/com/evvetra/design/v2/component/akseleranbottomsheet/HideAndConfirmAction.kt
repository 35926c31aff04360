/*
 * Hides the bottom sheet and, once the hide job finishes, hands the chosen Period to the positive
 * callback.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.period.Period

@OptIn(ExperimentalMaterial3Api::class)
class HideAndConfirmAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val positiveButtonCallback: (Period) -> Unit
) : (Period) -> Unit {
    fun hideAndConfirm(model: Period) {
        // The callback runs on completion whether hide finished or was cancelled, with no
        // visibility check.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            positiveButtonCallback(model)
        }
    }

    override fun invoke(model: Period) {
        hideAndConfirm(model)
    }
}
