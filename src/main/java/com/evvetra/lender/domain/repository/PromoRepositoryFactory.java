/*
 * Dagger factory that creates an InvestmentListRepository from a SubscriptionApi and a
 * SchedulerProvider, taken from two providers on each get().
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.SubscriptionApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

public final class PromoRepositoryFactory implements Factory<InvestmentListRepository> {

    private final Provider apiProvider;
    /**
     * Supplies the SchedulerProvider that is passed as configSource.
     */
    private final Provider preferencesProvider;

    /**
     * provider fills apiProvider and provider2 fills preferencesProvider; swapping them breaks the
     * casts in get().
     */
    public PromoRepositoryFactory(Provider provider, Provider provider2) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static PromoRepositoryFactory create(Provider provider, Provider provider2) {
        return new PromoRepositoryFactory(provider, provider2);
    }

    public static InvestmentListRepository newInstance(SubscriptionApi subscriptionApi, SchedulerProvider configSource) {
        return new InvestmentListRepository(subscriptionApi, configSource);
    }

    @Override
    public InvestmentListRepository get() {
        return newInstance((SubscriptionApi) this.apiProvider.get(), (SchedulerProvider) this.preferencesProvider.get());
    }
}
