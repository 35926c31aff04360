package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.BraveNixApi;
import app.coroutines.DispatcherProvider;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import preference.LenderIndividualPreferenceRepository;

/**
 * Dagger factory for UserRepository that takes four providers, used in constructor order.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
    private final Provider lenderIndividualPreferenceRepositoryProvider;
    private final Provider dispatcherProviderProvider;
    private final Provider preferencesProvider;
    private final Provider braveNixApiProvider;

    /**
     * The argument order fixes each dependency: provider gives the api, provider2 gives the
     * lender individual preference repository, provider3 gives the config and provider4 gives the dispatcher.
     */
    public UserRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.braveNixApiProvider = provider;
        this.lenderIndividualPreferenceRepositoryProvider = provider2;
        this.preferencesProvider = provider3;
        this.dispatcherProviderProvider = provider4;
    }

    public static UserRepositoryFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new UserRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static UserRepository newInstance(BraveNixApi braveNixApi, LenderIndividualPreferenceRepository lenderIndividualPreferenceRepository, SchedulerProvider configSource, DispatcherProvider dispatcherProvider) {
        return new UserRepository(braveNixApi, lenderIndividualPreferenceRepository, configSource, dispatcherProvider);
    }

    @Override
    public UserRepository get() {
        // Each provider is cast to the type in its position. A swapped provider would only fail
        // when cast at runtime.
        return newInstance((BraveNixApi) this.braveNixApiProvider.get(), (LenderIndividualPreferenceRepository) this.lenderIndividualPreferenceRepositoryProvider.get(), (SchedulerProvider) this.preferencesProvider.get(), (DispatcherProvider) this.dispatcherProviderProvider.get());
    }
}
