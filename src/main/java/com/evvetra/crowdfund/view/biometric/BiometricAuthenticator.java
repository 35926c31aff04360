/*
 * Runs a fingerprint scan through FingerprintManagerCompat while a BiometricDialog is on screen,
 * and relays each outcome both to the dialog's help text and to the caller's BiometricCallback.
 * The context and the dialog texts are protected fields that a subclass sets before calling
 * authenticate, which starts the scan and then builds and shows the dialog. The dialog and the
 * scan share one CancellationSignal, so closing the dialog cancels the scan. A successful scan
 * dismisses the dialog before onSuccess is called.
 */
package com.evvetra.crowdfund.view.biometric;

import android.content.Context;
import android.content.DialogInterface;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.resources4.StringIds;

import java.util.UUID;

import javax.crypto.Cipher;

public abstract class BiometricAuthenticator {
	private static final String sessionId = UUID.randomUUID().toString();
	private FingerprintManagerCompat.CryptoObject cryptoObject;
	protected Context context;
	protected String buttonText;
	protected String negativeText;
	protected String title;
	protected String subtitle;
	protected CancellationSignal cancellationSignal;
	private Cipher cipher;

	private BiometricDialog dialog;

	public BiometricAuthenticator(){
		cancellationSignal = new CancellationSignal();
	}

	private void dismissDialog(){
		if (dialog!=null){
			dialog.dismiss();
		}
	}

	private void showDialog(BiometricCallback listener){
		dialog = new BiometricDialog(context, listener);
		dialog.setTitle(title);
		dialog.setSubtitle(subtitle);
		dialog.setNegativeText(negativeText);
		dialog.setActionButtonText(buttonText);
		// Captures the signal in use now, so dismissing this dialog cancels this scan even after a
		// later authenticate call has replaced the field with a new signal.
		final CancellationSignal signal = cancellationSignal;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				signal.cancel();
			}
		});
		dialog.show();
	}

	private void updateHelp(String helpString){
		if (dialog!=null){
			dialog.setHelpText(helpString);
		}
	}

	public void authenticate(final BiometricCallback callback){
		// A cancelled signal stays cancelled, so without a fresh one the next scan would start
		// with a signal that an earlier dismissed dialog has already cancelled.
		if (cancellationSignal.isCanceled()){
			cancellationSignal = new CancellationSignal();
		}
		cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
		FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
		fingerprintManager.authenticate(cryptoObject,0,
			cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
				@Override
				public void onAuthenticationError(int errMsgId, CharSequence errString) {
					super.onAuthenticationError(errMsgId, errString);
					// updateHelp does nothing while no dialog exists, which covers callbacks that
					// arrive before showDialog has run.
					updateHelp(String.valueOf(errString));
					callback.onError(errMsgId, errString);
				}

				@Override
				public void onAuthenticationFailed() {
					super.onAuthenticationFailed();
					updateHelp(context.getString(StringIds.fingerprint_not_recognized));
					callback.onFailed();
				}

				@Override
				public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
					super.onAuthenticationHelp(helpMsgId, helpString);
					updateHelp(String.valueOf(helpString));
					callback.onHelp(helpMsgId, helpString);
				}

				@Override
				public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
					super.onAuthenticationSucceeded(result);
					dismissDialog();
					callback.onSuccess();
				}
			},null);
		showDialog(callback);
	}
}
