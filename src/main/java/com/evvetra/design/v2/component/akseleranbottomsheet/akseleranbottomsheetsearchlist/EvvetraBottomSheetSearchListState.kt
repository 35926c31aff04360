/*
 * Holds immutable state for a bottom sheet search list: open flag, texts, pair items and the
 * chosen pair.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist

import app.text.UiText
import app.text.UiText.InputErrorText

/**
 * Only items lacks a default; a null selectedItem means no pair is chosen.
 */
data class EvvetraBottomSheetSearchListState<T, K>(
    val isOpened: Boolean = false,
    val title: UiText = InputErrorText(""),
    val searchPlaceHolder: UiText = InputErrorText(""),
    val items: List<Pair<T, K>>,
    val selectedItem: Pair<T, K>? = null,
    val buttonName: UiText = InputErrorText("")
)
