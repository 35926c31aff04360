package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.ReferralApi;
import contract.ConfigSource;
import dagger.internal.Factory;

/**
 * Dagger factory for Repository. The class name does not match the type it builds.
 */
public final class SessionRepositoryFactory implements Factory<Repository> {
    private final Provider applicationProvider;
    private final Provider preferencesProvider;

    public SessionRepositoryFactory(Provider provider, Provider provider2) {
        this.applicationProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static SessionRepositoryFactory create(Provider provider, Provider provider2) {
        return new SessionRepositoryFactory(provider, provider2);
    }

    public static Repository newInstance(ReferralApi referralApi, ConfigSource configSource) {
        return new Repository(referralApi, configSource);
    }

    @Override
    public Repository get() {
        // The field names do not fit the casts here, since the first provider supplies ReferralApi
        // and the second supplies ConfigSource. Keep the order of the constructor arguments.
        return newInstance((ReferralApi) this.applicationProvider.get(), (ConfigSource) this.preferencesProvider.get());
    }
}
