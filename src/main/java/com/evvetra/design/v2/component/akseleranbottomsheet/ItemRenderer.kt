/*
 * Draws one selectable period row in a lazy list and marks it checked when its index equals
 * itemIndex. For example, itemIndex 2 checks only the third row. Selecting a row runs an action
 * that carries the index and both callbacks.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.period.Period

class ItemRenderer(
    private val items: List<Period>,
    private val itemIndex: Int,
    private val itemIndexCallback: (Int) -> Unit,
    private val itemModelCallback: (Period) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }

    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // Reading items directly throws when index is outside the list.
        val item = items[index]
        Spacer(modifier = Modifier.size(1.dp))
        ItemFilterDate(
            data = item,
            isCheck = index == itemIndex,
            onSelectItem = remember(itemIndexCallback, index, itemModelCallback) {
                // The action is remembered per callback pair and index, so recomposition reuses it
                // until one of those values changes.
                ItemSelectedAction(
                    itemIndexCallback = itemIndexCallback,
                    index = index,
                    itemModelCallback = itemModelCallback
                )
            }
        )
    }
}
