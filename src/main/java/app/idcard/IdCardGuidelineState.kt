package app.idcard

import app.text.UiText

/**
 * State for the ID card guideline screen.
 */
data class IdCardGuidelineState(
    val title: UiText,
    val greetingText: String? = null,
    val selfie: Boolean = true
)
