/*
 * Runs the platform's default handling for each BiometricPrompt authentication event, then
 * forwards the event to a BiometricAuthCallback. On success the result object is not passed on, so
 * the receiver learns only that authentication succeeded.
 */
package app.biometric4

import android.hardware.biometrics.BiometricPrompt

class BiometricCallbackAdapter(private var callback: BiometricAuthCallback?) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        super.onAuthenticationError(errorCode, errString)
        // The callback must be non-null whenever an event arrives, or the non-null assertion
        // throws.
        callback!!.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        callback!!.onAuthenticationFailed()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        super.onAuthenticationHelp(helpCode, helpString)
        callback!!.onAuthenticationHelp(helpCode, helpString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        callback!!.onAuthenticationSucceeded()
    }
}
