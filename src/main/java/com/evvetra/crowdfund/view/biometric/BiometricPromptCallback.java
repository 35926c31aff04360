/*
 * Adapts the platform BiometricPrompt callback, available from Android P, to BiometricCallback.
 * Errors, failures, help and success are forwarded one-to-one with the same codes and text after
 * the superclass call, and the result object on success is not passed on.
 */
package com.evvetra.crowdfund.view.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.P)
public class BiometricPromptCallback extends BiometricPrompt.AuthenticationCallback {
	private BiometricCallback callback;

	public BiometricPromptCallback(BiometricCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		super.onAuthenticationError(errorCode, errString);
		callback.onError(errorCode, errString);
	}

	@Override
	public void onAuthenticationFailed() {
		super.onAuthenticationFailed();
		callback.onFailed();
	}

	@Override
	public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
		super.onAuthenticationHelp(helpCode, helpString);
		callback.onHelp(helpCode, helpString);
	}

	@Override
	public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
		super.onAuthenticationSucceeded(result);
		callback.onSuccess();
	}
}
