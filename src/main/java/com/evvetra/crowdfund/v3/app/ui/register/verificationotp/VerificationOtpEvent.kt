package com.evvetra.crowdfund.v3.app.ui.register.verificationotp

/**
 * What the OTP verification content reports to its view model: a code to submit, going back to
 * change the contact, or a request for a new code.
 */
sealed class VerificationOtpEvent {
    data class SubmitOtpEvent(val code: String) : VerificationOtpEvent()

    object BackEvent : VerificationOtpEvent()

    object ResendOtpEvent : VerificationOtpEvent()
}
