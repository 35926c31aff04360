/*
 * Declares the events a biometric prompt flow reports: button clicks, authentication success,
 * error, help and failure, the prompt being shown, dismissed or cancelled, and error text to
 * display.
 */
package app.biometric4;

public interface BiometricAuthCallback {

    void onNegativeButtonClicked();

    void onAuthenticationSucceeded();

    void onAuthenticationError(int errorCode, CharSequence errString);

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationFailed();

    void onPromptDismissed();

    void onPromptShown();

    void onPromptCancelled();

    void onPositiveButtonClicked();

    void showErrorMessage(String message);
}
