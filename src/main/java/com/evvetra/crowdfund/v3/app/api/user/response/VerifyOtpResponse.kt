package com.evvetra.crowdfund.v3.app.api.user.response

/**
 * Data of the OTP validation reply (users/verification/validate); the app reads no fields of it.
 */
class VerifyOtpResponse
