package com.evvetra.lender.domain.repository;

import Ud.a_2;
import api.NotificationApi;
import contract.ConfigSource;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a NotificationRepository from a NotificationApi and a ConfigSource.
 */
public final class PortfolioRepositoryFactory implements Factory<NotificationRepository> {
    private final a_2 apiProvider;
    private final a_2 preferencesProvider;

    public PortfolioRepositoryFactory(a_2 provider, a_2 provider2) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static PortfolioRepositoryFactory create(a_2 provider, a_2 provider2) {
        return new PortfolioRepositoryFactory(provider, provider2);
    }

    public static NotificationRepository newInstance(NotificationApi notificationApi, ConfigSource configSource) {
        return new NotificationRepository(notificationApi, configSource);
    }

    @Override
    public NotificationRepository get() {
        // The providers must supply a NotificationApi and then a ConfigSource, in that order.
        return newInstance((NotificationApi) this.apiProvider.get(), (ConfigSource) this.preferencesProvider.get());
    }
}
