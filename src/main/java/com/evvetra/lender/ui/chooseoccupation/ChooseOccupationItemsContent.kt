/*
 * Renders one row of the filtered occupation list and handles clicks on it, writing into Compose
 * state that the caller owns. renderItem looks up the row by index in filterItems. A click runs
 * selectItem, which updates the selection and the button flag, then reports the item through
 * event.
 */
package com.evvetra.lender.ui.chooseoccupation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ChooseOccupationItemsContent(
    private val selectedItem: MutableState<ChooseOccupationItemState?>,
    private val buttonEnable: MutableState<Boolean>,
    private val event: (ChooseOccupationEvent) -> Unit,
    private val filterItems: MutableState<List<ChooseOccupationItemState>>
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val item = filterItems.value[index]
        val isSelected = selectedItem.value == item
        ChooseOccupationItem(
            state = item,
            isSelected = isSelected,
            selectedCallback = {
                selectItem(it)
            }
        )
    }

    private fun selectItem(item: ChooseOccupationItemState) {
        selectedItem.value = item
        // Only a leaf item, one with no children, enables the button.
        buttonEnable.value = item.child.isEmpty()
        event(ChooseOccupationEvent.ItemSelectedEvent(item))

    }
}
