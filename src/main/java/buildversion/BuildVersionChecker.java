/*
 * A singleton that checks the running Android API level against Oreo (26) and Android 10 (29),
 * plus isSupported, which always returns true.
 */
package buildversion;

import android.os.Build;

public final class BuildVersionChecker {
    public static final BuildVersionChecker INSTANCE = new BuildVersionChecker();

    private BuildVersionChecker() {
    }

    public final boolean isSupported() {
        return true;
    }

    public final boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public final boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
