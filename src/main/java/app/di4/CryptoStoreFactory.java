/*
 * Dagger factory that pairs with CryptoPreferencesFactory: both take the same module type and the
 * same inputs, but this one calls createStore and returns a ProfileStorage.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.contract.StringResolver;
import javax.inject.Provider;
import app.storage.ProfileStorage;

/**
 * Builds the ProfileStorage through module.createStore from a Context and a StringResolver, both
 * taken from providers on every get call.
 */
public final class CryptoStoreFactory implements Factory<ProfileStorage> {
    private final CryptoStorageFactory module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the StringResolver that is passed as the second argument to createStore.
     */
    private final Provider<StringResolver> configProvider;

    public CryptoStoreFactory(CryptoStorageFactory module, Provider<Context> contextProvider, Provider<StringResolver> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static CryptoStoreFactory create(CryptoStorageFactory module, Provider<Context> contextProvider, Provider<StringResolver> configProvider) {
        // Builds the factory only; neither the Context nor the StringResolver is resolved at this
        // point.
        return new CryptoStoreFactory(module, contextProvider, configProvider);
    }

    public static ProfileStorage provideCryptoStore(CryptoStorageFactory module, Context context, StringResolver stringResolver) {
        // A null from createStore surfaces here as a NullPointerException, rather than reaching
        // the class that injects ProfileStorage.
        return Preconditions.checkNotNull(module.createStore(context, stringResolver));
    }

    @Override
    public ProfileStorage get() {
        return provideCryptoStore(this.module, this.contextProvider.get(), this.configProvider.get());
    }
}
