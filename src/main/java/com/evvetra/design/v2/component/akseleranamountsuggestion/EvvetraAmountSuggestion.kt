/*
 * Offers up to one tappable pill per power of ten as quick amount suggestions, built from the
 * entered amount and bounded by min, max and the remaining amount. Candidates are gathered into a
 * list first, then shown in a wrapping row, and tapping a pill passes its raw Long value to
 * selected.
 */
package com.evvetra.design.v2.component.akseleranamountsuggestion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranpills.EvvetraPills
import com.evvetra.design.v2.extensions.formatAbbreviated
import kotlin.math.max
import kotlin.math.pow

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EvvetraAmountSuggestion(
    state: EvvetraAmountSuggestionState,
    selected: (Long) -> Unit
) {
    // A zero amount returns before any layout is emitted, so nothing is drawn.
    if (state.amount == 0L) {
        return
    }

    val amounts = mutableListOf<Long>()
    // Below the minimum, the remaining amount is the only suggestion, and only if positive.
    if (state.remainingAmount < state.min) {
        if (state.remainingAmount > 0) {
            amounts.add(state.remainingAmount)
        }
    } else {
        // Scale the entered amount up to each power of ten not above max
        var index = 10L
        while (index <= state.max) {
            // Amounts that already reach the power of ten, or reach the remaining amount, yield
            // nothing here.
            if (state.amount < index && state.amount < state.remainingAmount) {
                val stringLength = state.amount.toString().length - 1
                // Pads the amount with zeros to the power's digit count: amount 25 at index 1000
                // gives 1000/10 = 100, so 2500.
                val suggestionAmount = state.amount * (index / 10.0.pow(max(0, stringLength)).toLong())

                // Example: amount 5, max 1000 and remaining 700 yield 50 and 500, since 5000
                // exceeds remaining.
                if (suggestionAmount <= state.remainingAmount && suggestionAmount > 0 && suggestionAmount >= state.min) {
                    amounts.add(suggestionAmount)
                }
            }
            index *= 10L
        }
    }

    FlowRow(
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        amounts.forEach {
            EvvetraPills(modifier = Modifier.padding(bottom = 4.dp, end = 4.dp), text = it.formatAbbreviated(), onClick = {
                selected.invoke(it)
            })
        }
    }
}
