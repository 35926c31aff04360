/*
 * Dagger factory that builds a UserRepository from four dependencies: a BraveNixApi, a
 * LenderIndividualPreferenceRepository, a SchedulerProvider and a DispatcherProvider. The
 * constructor and create store four providers. get() reads each one once, casts it and passes the
 * results to newInstance, which calls the UserRepository constructor in that same order, so every
 * get() makes a new repository.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.BraveNixApi;
import app.coroutines.DispatcherProvider;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import preference.LenderIndividualPreferenceRepository;

public final class UserRepositoryFactory implements Factory<UserRepository> {
    /**
     * Fields are declared in a different order from the constructor parameters; each is assigned
     * by name, so only the parameter order affects the wiring.
     */
    private final Provider lenderIndividualPreferenceRepositoryProvider;
    private final Provider dispatcherProviderProvider;
    private final Provider schedulerProvider;
    private final Provider braveNixApiProvider;

    /**
     * The argument order fixes each dependency: the api, the
     * lender individual preference repository, the scheduler provider and the dispatcher.
     */
    public UserRepositoryFactory(Provider braveNixApiProvider, Provider lenderIndividualPreferenceRepositoryProvider, Provider schedulerProvider, Provider dispatcherProviderProvider) {
        this.braveNixApiProvider = braveNixApiProvider;
        this.lenderIndividualPreferenceRepositoryProvider = lenderIndividualPreferenceRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    /**
     * Forwards to the constructor with the same four-argument order.
     */
    public static UserRepositoryFactory create(Provider braveNixApiProvider, Provider lenderIndividualPreferenceRepositoryProvider, Provider schedulerProvider, Provider dispatcherProviderProvider) {
        return new UserRepositoryFactory(braveNixApiProvider, lenderIndividualPreferenceRepositoryProvider, schedulerProvider, dispatcherProviderProvider);
    }

    /**
     * configSource is the SchedulerProvider; it comes before the DispatcherProvider, both here and
     * in the UserRepository constructor.
     */
    public static UserRepository newInstance(BraveNixApi braveNixApi, LenderIndividualPreferenceRepository lenderIndividualPreferenceRepository, SchedulerProvider configSource, DispatcherProvider dispatcherProvider) {
        return new UserRepository(braveNixApi, lenderIndividualPreferenceRepository, configSource, dispatcherProvider);
    }

    @Override
    public UserRepository get() {
        // Arguments are evaluated left to right, so the api provider is read first and the
        // dispatcher provider last; a wrong type from any provider throws ClassCastException
        // before the repository is created.
        return newInstance((BraveNixApi) this.braveNixApiProvider.get(), (LenderIndividualPreferenceRepository) this.lenderIndividualPreferenceRepositoryProvider.get(), (SchedulerProvider) this.schedulerProvider.get(), (DispatcherProvider) this.dispatcherProviderProvider.get());
    }
}
