package biometric

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.biometric4.BiometricAuthCallback
import app.biometric4.BiometricCallbackAdapter
import app.biometric4.BiometricDialog
import app.biometric4.BiometricPromptFactory

/**
 * The fingerprint prompt the login and fingerprint-registration screens build with Builder and
 * open with show(callback): the system BiometricPrompt from Android 9, else the app's bottom sheet
 * (BiometricDialog) listening through FingerprintManagerCompat. Every event goes to the callback.
 */
class BiometricPromptDialog private constructor(private val builder: Builder) {

    private var cancellationSignal: CancellationSignal? = null

    fun show(callback: BiometricAuthCallback) {
        cancellationSignal = CancellationSignal().apply {
            setOnCancelListener { callback.onPromptCancelled() }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showBiometricPrompt(confirming(callback))
        } else {
            showFingerprintDialog(confirming(callback))
        }
        callback.onPromptShown()
    }

    // A recognised finger confirms the prompt: the callback hears of the success, then of its
    // positive button (the fingerprint switch's dialog registers the device on the latter).
    private fun confirming(callback: BiometricAuthCallback) = object : BiometricAuthCallback by callback {
        override fun onAuthenticationSucceeded() {
            callback.onAuthenticationSucceeded()
            callback.onPositiveButtonClicked()
        }
    }

    private fun showBiometricPrompt(callback: BiometricAuthCallback) {
        val executor = ContextCompat.getMainExecutor(builder.context)
        BiometricPromptFactory.createBuilder(builder.context)
            .setTitle(builder.title ?: "")
            .setSubtitle(builder.subtitle)
            .setDescription(builder.description)
            .setNegativeButton(builder.negativeButtonText ?: "", executor) { _, _ ->
                callback.onNegativeButtonClicked()
            }
            .build()
            .authenticate(cancellationSignal!!, executor, BiometricCallbackAdapter(callback))
    }

    private fun showFingerprintDialog(callback: BiometricAuthCallback) {
        val dialog = BiometricDialog(
            builder.context, callback, builder.title, builder.subtitle,
            builder.negativeButtonText, builder.positiveButtonText
        )
        dialog.setDescriptionText(builder.description)
        val signal = androidx.core.os.CancellationSignal()
        dialog.setOnDismissListener {
            signal.cancel()
            callback.onPromptDismissed()
        }
        cancellationSignal?.setOnCancelListener { signal.cancel() }
        FingerprintManagerCompat.from(builder.context).authenticate(null, 0, signal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                    callback.onAuthenticationError(errMsgId, errString)
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                    dialog.setDescriptionText(helpString.toString())
                    callback.onAuthenticationHelp(helpMsgId, helpString)
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    dialog.dismiss()
                    callback.onAuthenticationSucceeded()
                }

                override fun onAuthenticationFailed() {
                    callback.onAuthenticationFailed()
                }
            }, null)
        dialog.show()
    }

    class Builder(val context: Context) {
        var title: String? = null
            private set
        var subtitle: String? = null
            private set
        var description: String? = null
            private set
        var negativeButtonText: String? = null
            private set
        var positiveButtonText: String? = null
            private set

        fun setTitle(title: String?) = apply { this.title = title }

        fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        fun setDescription(description: String?) = apply { this.description = description }

        fun setNegativeButtonText(text: String?) = apply { this.negativeButtonText = text }

        fun setPositiveButtonText(text: String?) = apply { this.positiveButtonText = text }

        fun build() = BiometricPromptDialog(this)
    }
}
