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
    private final Provider schedulerProvider;

    public PortfolioRepositoryFactory(Provider apiProvider, Provider schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PortfolioRepositoryFactory create(Provider apiProvider, Provider schedulerProvider) {
        return new PortfolioRepositoryFactory(apiProvider, schedulerProvider);
    }

    public static NotificationRepository newInstance(NotificationApi notificationApi, SchedulerProvider configSource) {
        return new NotificationRepository(notificationApi, configSource);
    }

    @Override
    public NotificationRepository get() {
        // The providers must supply a NotificationApi and then a SchedulerProvider, in that order.
        return newInstance((NotificationApi) this.apiProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
    }
}
