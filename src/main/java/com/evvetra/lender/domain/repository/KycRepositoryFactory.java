/*
 * Dagger factory that returns a new CampaignRepository on each get() by reading a CampaignApi and
 * a SchedulerProvider from its two providers.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.CampaignApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a CampaignRepository from a CampaignApi and a SchedulerProvider.
 */
public final class KycRepositoryFactory implements Factory<CampaignRepository> {
    private final Provider apiProvider;
    private final Provider schedulerProvider;

    /**
     * apiProvider must yield a CampaignApi and schedulerProvider a SchedulerProvider, or the casts
     * in get() throw ClassCastException.
     */
    public KycRepositoryFactory(Provider apiProvider, Provider schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static KycRepositoryFactory create(Provider apiProvider, Provider schedulerProvider) {
        return new KycRepositoryFactory(apiProvider, schedulerProvider);
    }

    /**
     * Usable without Dagger when both dependencies are already built.
     */
    public static CampaignRepository newInstance(CampaignApi campaignApi, SchedulerProvider configSource) {
        return new CampaignRepository(campaignApi, configSource);
    }

    @Override
    public CampaignRepository get() {
        return newInstance((CampaignApi) this.apiProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
    }
}
