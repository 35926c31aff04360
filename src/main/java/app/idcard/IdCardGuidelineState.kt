package app.idcard

import app.text.FieldError

/**
 * State for the ID card guideline screen.
 */
data class IdCardGuidelineState(
    val title: FieldError,
    val greetingText: String? = null,
    val selfie: Boolean = true
)
