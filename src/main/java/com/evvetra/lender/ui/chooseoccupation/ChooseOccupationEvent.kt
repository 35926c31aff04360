/*
 * Events the occupation picker sends to its view model: go back, or pick one item.
 */
package com.evvetra.lender.ui.chooseoccupation

sealed interface ChooseOccupationEvent {


    data object BackEvent:ChooseOccupationEvent
    class ItemSelectedEvent(  val item: ChooseOccupationItemState ):ChooseOccupationEvent

}
