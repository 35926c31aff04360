/*
 * Returns a new platform BiometricPrompt.Builder for the given context each call, which callers
 * then configure and build themselves.
 */
package app.biometric4;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptFactory {

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
