/*
 * Immutable data for one selection card: the id reported on click, plus resolvable title and
 * subtitle.
 */
package com.evvetra.design.v2.component.akselerancard.akselerancardselection

import app.text.UiText

data class EvvetraCardSelectionState(
    val id: String,
    val title: UiText,
    val subtitle: UiText,
)
