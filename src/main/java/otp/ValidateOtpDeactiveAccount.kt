/*
 * Holds an OTP validation reply: a message, a status text and the count of remaining attempts.
 */
package otp

data class ValidateOtpDeactivateAccount(
    val message: String,
    val status: String,
    val remainingAttempt: Int
)
