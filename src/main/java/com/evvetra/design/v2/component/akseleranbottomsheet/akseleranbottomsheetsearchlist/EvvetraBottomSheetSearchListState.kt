package com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist

import app.text.FieldError
import app.text.FieldError.InputErrorText

/**
 * Only items has no default, so callers must always pass the list; an empty list is accepted, and
 * selectedItem is null until a pick is made.
 */
data class EvvetraBottomSheetSearchListState<T, K>(
    val isOpened: Boolean = false,
    val title: FieldError = InputErrorText(""),
    val searchPlaceHolder: FieldError = InputErrorText(""),
    val items: List<Pair<T, K>>,
    val selectedItem: Pair<T, K>? = null,
    val buttonName: FieldError = InputErrorText("")
)
