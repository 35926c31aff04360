package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

/**
 * Dagger factory for IdentityCardUploadUseCase. The providers are stored at construction and read
 * only in get().
 */
public final class SimpleUserUseCaseFactory implements Factory<IdentityCardUploadUseCase> {

    private final Provider<UserRepository> firstDependency;

    private final Provider<UseCase> secondDependency;

    private final Provider<SchedulerProvider> thirdDependency;

    public SimpleUserUseCaseFactory(Provider<UserRepository> firstDependency, Provider<UseCase> secondDependency, Provider<SchedulerProvider> thirdDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    public static SimpleUserUseCaseFactory create(Provider<UserRepository> firstDependency, Provider<UseCase> secondDependency, Provider<SchedulerProvider> thirdDependency) {
        return new SimpleUserUseCaseFactory(firstDependency, secondDependency, thirdDependency);
    }

    public static IdentityCardUploadUseCase newInstance(UserRepository userRepository, UseCase useCase, SchedulerProvider configSource) {
        return new IdentityCardUploadUseCase(userRepository, useCase, configSource);
    }

    @Override
    public IdentityCardUploadUseCase get() {
        // Each call constructs a new IdentityCardUploadUseCase from the current values of the
        // three providers, in field order.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get());
    }
}
