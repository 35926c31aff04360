/*
 * Holds whether the language menu row shows as selected; defaults to true.
 */
package com.evvetra.crowdfund.v3.app.ui.other

data class OtherGuestState(
    val languageSelected: Boolean = true
)
