package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.LoanApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

/**
 * Dagger factory that creates a LanviraRepository from a LoanApi and a SchedulerProvider.
 */
public final class ReferralRepositoryFactory implements Factory<LanviraRepository> {
    private final Provider apiProvider;
    private final Provider preferencesProvider;

    public ReferralRepositoryFactory(Provider provider, Provider provider2) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static ReferralRepositoryFactory create(Provider provider, Provider provider2) {
        return new ReferralRepositoryFactory(provider, provider2);
    }

    public static LanviraRepository newInstance(LoanApi loanApi, SchedulerProvider configSource) {
        return new LanviraRepository(loanApi, configSource);
    }

    @Override
    public LanviraRepository get() {
        // The first provider needs to produce a LoanApi, and the second produces the config.
        return newInstance((LoanApi) this.apiProvider.get(), (SchedulerProvider) this.preferencesProvider.get());
    }
}
