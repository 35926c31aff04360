/*
 * Dagger factory that produces a new Repository from a ReferralApi and a SchedulerProvider, each
 * read from its provider when get() is called.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.ReferralApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

public final class SessionRepositoryFactory implements Factory<Repository> {
    private final Provider referralApiProvider;
    /**
     * Cast to SchedulerProvider in get() and passed on as configSource.
     */
    private final Provider preferencesProvider;

    /**
     * provider becomes referralApiProvider and provider2 becomes preferencesProvider.
     */
    public SessionRepositoryFactory(Provider provider, Provider provider2) {
        this.referralApiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static SessionRepositoryFactory create(Provider provider, Provider provider2) {
        return new SessionRepositoryFactory(provider, provider2);
    }

    /**
     * Both arguments go to the Repository constructor unchanged and in the same order.
     */
    public static Repository newInstance(ReferralApi referralApi, SchedulerProvider configSource) {
        return new Repository(referralApi, configSource);
    }

    @Override
    public Repository get() {
        // The first provider supplies ReferralApi and the second supplies SchedulerProvider. Keep the
        // order of the constructor arguments.
        return newInstance((ReferralApi) this.referralApiProvider.get(), (SchedulerProvider) this.preferencesProvider.get());
    }
}
