/*
 * Screen state for the occupation picker: a loading flag, the title text, and the items shown at
 * the current level.
 */
package com.evvetra.lender.ui.chooseoccupation

import app.text.UiText
import app.resources4.ResourceIds2

data class ChooseOccupationState(
    val isLoading:Boolean=false,
    val occupationName:UiText=UiText.ResourceError(ResourceIds2.chooseOccupationTitle),
    val items:List<ChooseOccupationItemState> = emptyList()
)
