package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

/**
 * Dagger factory for AllowUpdateUserDataUseCase. The three providers are held and read only in
 * get().
 */
public final class RepositoryCoreUseCaseFactory implements Factory<AllowUpdateUserDataUseCase> {

    private final Provider<UseCase> firstDependency;

    private final Provider<UserRepository> secondDependency;

    private final Provider<SchedulerProvider> thirdDependency;

    public RepositoryCoreUseCaseFactory(Provider<UseCase> firstDependency, Provider<UserRepository> secondDependency, Provider<SchedulerProvider> thirdDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    public static RepositoryCoreUseCaseFactory create(Provider<UseCase> firstDependency, Provider<UserRepository> secondDependency, Provider<SchedulerProvider> thirdDependency) {
        return new RepositoryCoreUseCaseFactory(firstDependency, secondDependency, thirdDependency);
    }

    public static AllowUpdateUserDataUseCase newInstance(UseCase useCase, UserRepository userRepository, SchedulerProvider configSource) {
        return new AllowUpdateUserDataUseCase(useCase, userRepository, configSource);
    }

    @Override
    public AllowUpdateUserDataUseCase get() {
        // Every call constructs a new AllowUpdateUserDataUseCase from UseCase, UserRepository and
        // SchedulerProvider, in that order.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get());
    }
}
