/*
 * Process-wide holder for a single LanguagesProvider, kept in a static AtomicReference and read
 * through getProvider.
 */
package app.splitinstall;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SplitRegistry {
    private static final AtomicReference provider = new AtomicReference(null);

    static LanguagesProvider getProvider() {
        return (LanguagesProvider) provider.get();
    }

    // Sets the provider only if none is set yet.
    public static void setProvider(LanguagesProvider languageProvider) {
        // compareAndSet succeeds only while the slot is empty; when it fails because a provider is
        // already there, the loop exits and the first provider stays.
        while (!provider.compareAndSet(null, languageProvider) && provider.get() == null) {
        }
    }
}
