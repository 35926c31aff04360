package com.evvetra.lender.ui.chooseoccupation

import app.text.FieldError
import app.resources4.ResourceIds2

/**
 * Screen starts loading until the occupation list arrives, then shows the top tier.
 */
data class ChooseOccupationState(
    val isLoading:Boolean=false,
    val occupationName:FieldError=FieldError.ResourceError(ResourceIds2.chooseOccupationTitle),
    val items:List<ChooseOccupationItemState> = emptyList()
)
