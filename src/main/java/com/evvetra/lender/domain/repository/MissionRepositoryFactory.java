/*
 * Dagger factory that makes a new PromoRepository on each get() call from a PromoApi provider and
 * a SchedulerProvider provider, through the static newInstance.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.PromoApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

/**
 * Dagger factory for a PromoRepository, which is backed by a PromoApi.
 */
public final class MissionRepositoryFactory implements Factory<PromoRepository> {
    private final Provider apiProvider;
    private final Provider schedulerProvider;

    /**
     * apiProvider must hand out a PromoApi, or the cast in get() fails.
     */
    public MissionRepositoryFactory(Provider apiProvider, Provider schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MissionRepositoryFactory create(Provider apiProvider, Provider schedulerProvider) {
        return new MissionRepositoryFactory(apiProvider, schedulerProvider);
    }

    /**
     * configSource receives the SchedulerProvider; the two arguments keep the order of the
     * PromoRepository constructor.
     */
    public static PromoRepository newInstance(PromoApi promoApi, SchedulerProvider configSource) {
        return new PromoRepository(promoApi, configSource);
    }

    @Override
    public PromoRepository get() {
        return newInstance((PromoApi) this.apiProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
    }
}
