package com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist

/**
 * What the search-list sheet reports: an item picked, the pick confirmed, or the sheet dismissed.
 */
sealed class EvvetraBottomSheetSearchListEvent {
    data class ItemSelected(val item: Pair<*, *>) : EvvetraBottomSheetSearchListEvent()

    data object Confirmed : EvvetraBottomSheetSearchListEvent()

    data object Dismissed : EvvetraBottomSheetSearchListEvent()
}
