/*
 * Immutable state of the code verification sheet, replaced via copy on every change.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp

import app.text.UiText

data class VerificationOtpState(
    val contact: String = "",
    val isVerified: Boolean = false,
    val expired: Long = 0L,
    val isLoading: Boolean = false,
    val errorMessage: UiText? = null
)
