/*
 * Dagger factory that builds an OnboardingMissionRepository from a MissionApi, a SchedulerProvider
 * and a DispatcherProvider, taken from three providers, all of which are read again on every
 * get().
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.MissionApi;
import app.coroutines.DispatcherProvider;
import contract.SchedulerProvider;
import dagger.internal.Factory;

public final class NotificationRepositoryFactory implements Factory<OnboardingMissionRepository> {
    private final Provider apiProvider;
    /**
     * Cast to SchedulerProvider in get(), so this provider must supply one.
     */
    private final Provider preferencesProvider;
    private final Provider dispatcherProviderProvider;

    /**
     * Positional: provider becomes apiProvider, provider2 becomes preferencesProvider and
     * provider3 becomes dispatcherProviderProvider.
     */
    public NotificationRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
        this.dispatcherProviderProvider = provider3;
    }

    public static NotificationRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new NotificationRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Takes the scheduler before the dispatcher, the order in which the repository constructor
     * receives them.
     */
    public static OnboardingMissionRepository newInstance(MissionApi missionApi, SchedulerProvider configSource, DispatcherProvider dispatcherProvider) {
        return new OnboardingMissionRepository(missionApi, configSource, dispatcherProvider);
    }

    @Override
    public OnboardingMissionRepository get() {
        // dispatcherProviderProvider supplies the DispatcherProvider and preferencesProvider supplies the
        // SchedulerProvider, so the order must match the constructor.
        return newInstance((MissionApi) this.apiProvider.get(), (SchedulerProvider) this.preferencesProvider.get(), (DispatcherProvider) this.dispatcherProviderProvider.get());
    }
}
