/*
 * Back and item-picked events sent from a choose-items screen.
 */
package com.evvetra.design.v2.component.akseleranchooseitems

sealed interface ChooseItemsEvent {
    data object BackEvent : ChooseItemsEvent
    class ItemSelectedEvent(val item: EvvetraChooseItemState) : ChooseItemsEvent
}
