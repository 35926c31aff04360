/*
 * Returns a new WindowInsets.Builder each call; that class needs Android API level 29 or higher.
 */
package resources;

import android.view.WindowInsets;

public abstract class WindowInsetsFactory {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
