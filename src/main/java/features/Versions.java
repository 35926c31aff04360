/*
 * Returns the running Kotlin standard library version string, or null when that library is absent
 * at runtime.
 */
package features;

import kotlin.KotlinVersion;

public abstract class Versions {

    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
