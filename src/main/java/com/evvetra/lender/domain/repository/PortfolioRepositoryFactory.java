package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.NotificationApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a NotificationRepository from a NotificationApi and a SchedulerProvider.
 */
public final class PortfolioRepositoryFactory implements Factory<NotificationRepository> {
    private final Provider apiProvider;
    private final Provider preferencesProvider;

    public PortfolioRepositoryFactory(Provider provider, Provider provider2) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static PortfolioRepositoryFactory create(Provider provider, Provider provider2) {
        return new PortfolioRepositoryFactory(provider, provider2);
    }

    public static NotificationRepository newInstance(NotificationApi notificationApi, SchedulerProvider configSource) {
        return new NotificationRepository(notificationApi, configSource);
    }

    @Override
    public NotificationRepository get() {
        // The providers must supply a NotificationApi and then a SchedulerProvider, in that order.
        return newInstance((NotificationApi) this.apiProvider.get(), (SchedulerProvider) this.preferencesProvider.get());
    }
}
