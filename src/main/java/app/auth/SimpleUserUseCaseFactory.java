/*
 * Creates IdentityCardUploadUseCase objects for Dagger. Three providers are stored when the
 * factory is built and resolved together in get(), and their values go to the static newInstance.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class SimpleUserUseCaseFactory implements Factory<IdentityCardUploadUseCase> {

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UseCase> useCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Only keeps the providers; none is called until get().
     */
    public SimpleUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<UseCase> useCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static SimpleUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider, Provider<UseCase> useCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SimpleUserUseCaseFactory(userRepositoryProvider, useCaseProvider, schedulerProvider);
    }

    /**
     * UserRepository comes first and UseCase second here, and the SchedulerProvider argument,
     * named configSource, is passed straight into the use case's third slot.
     */
    public static IdentityCardUploadUseCase newInstance(UserRepository userRepository, UseCase useCase, SchedulerProvider configSource) {
        return new IdentityCardUploadUseCase(userRepository, useCase, configSource);
    }

    @Override
    public IdentityCardUploadUseCase get() {
        // Reads the three providers in field order and returns a new use case on every call.
        return newInstance(userRepositoryProvider.get(), useCaseProvider.get(), schedulerProvider.get());
    }
}
