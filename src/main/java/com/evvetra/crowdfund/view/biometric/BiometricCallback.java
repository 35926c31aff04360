/*
 * Receives the outcome of a biometric scan and the events of its dialog, from the authenticator,
 * the dialog and the prompt adapter.
 */
package com.evvetra.crowdfund.view.biometric;

public interface BiometricCallback{
	void onSuccess();
	void onFailed();
	void onCancel();
	void onError(int code, CharSequence error);
	void onHelp(int code, CharSequence help);
	void onShow();
	void onDismiss();
	void onButtonClicked();
	void onNegativeClicked();
	void onHelpText(String text);
}
