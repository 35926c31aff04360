/*
 * Dagger factory whose get resolves a Context and then a StringResolver from their providers and
 * passes both to the CryptoStorageFactory module. It returns the UserIdentityStorage only if it is
 * non-null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.contract.StringResolver;
import javax.inject.Provider;
import app.storage.UserIdentityStorage;

/**
 * Builds UserIdentityStorage through module.createPreferences from the same Context and
 * StringResolver inputs used by the store factory.
 */
public final class CryptoPreferencesFactory implements Factory<UserIdentityStorage> {
    private final CryptoStorageFactory module;
    private final Provider<Context> contextProvider;
    private final Provider<StringResolver> configProvider;

    public CryptoPreferencesFactory(CryptoStorageFactory module, Provider<Context> contextProvider, Provider<StringResolver> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /**
     * create mirrors the constructor and resolves nothing until get runs.
     */
    public static CryptoPreferencesFactory create(CryptoStorageFactory module, Provider<Context> contextProvider, Provider<StringResolver> configProvider) {
        return new CryptoPreferencesFactory(module, contextProvider, configProvider);
    }

    public static UserIdentityStorage provideCryptoPreferences(CryptoStorageFactory module, Context context, StringResolver stringResolver) {
        // The result is held in a local so it can be null-checked before it is returned; a null
        // from createPreferences becomes a NullPointerException.
        UserIdentityStorage preferences = module.createPreferences(context, stringResolver);
        return Preconditions.checkNotNull(preferences);
    }

    @Override
    public UserIdentityStorage get() {
        // Both providers are queried on every call, so any caching lies in their bindings, not in
        // this factory.
        return provideCryptoPreferences(this.module, this.contextProvider.get(), this.configProvider.get());
    }
}
