/*
 * Dagger factory that wires a LoanApi and a SchedulerProvider into a new LanviraRepository each
 * time get() runs; create and the constructor only store the two providers.
 */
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
    private final Provider schedulerProvider;

    /**
     * The providers are only stored here and are not read until get() is called.
     */
    public ReferralRepositoryFactory(Provider apiProvider, Provider schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ReferralRepositoryFactory create(Provider apiProvider, Provider schedulerProvider) {
        return new ReferralRepositoryFactory(apiProvider, schedulerProvider);
    }

    /**
     * Direct construction path that bypasses the providers; configSource is the SchedulerProvider,
     * handed to LanviraRepository as its second argument.
     */
    public static LanviraRepository newInstance(LoanApi loanApi, SchedulerProvider configSource) {
        return new LanviraRepository(loanApi, configSource);
    }

    @Override
    public LanviraRepository get() {
        // apiProvider needs to produce a LoanApi, and schedulerProvider the SchedulerProvider.
        return newInstance((LoanApi) this.apiProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
    }
}
