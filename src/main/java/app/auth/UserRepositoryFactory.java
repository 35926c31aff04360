package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import app.usecase.BaseUseCaseImpl;
import contract.SchedulerProvider;

/**
 * Dagger factory for AgreeTnCUseCase. The three providers are held unresolved until
 * get().
 */
public final class UserRepositoryFactory implements Factory<AgreeTnCUseCase> {

    private final Provider<BaseUseCaseImpl> firstDependency;

    private final Provider<UserRepository> secondDependency;

    private final Provider<SchedulerProvider> thirdDependency;

    public UserRepositoryFactory(Provider<BaseUseCaseImpl> firstDependency, Provider<UserRepository> secondDependency, Provider<SchedulerProvider> thirdDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    public static UserRepositoryFactory create(Provider<BaseUseCaseImpl> firstDependency, Provider<UserRepository> secondDependency, Provider<SchedulerProvider> thirdDependency) {
        return new UserRepositoryFactory(firstDependency, secondDependency, thirdDependency);
    }

    public static AgreeTnCUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, UserRepository userRepository, SchedulerProvider configSource) {
        return new AgreeTnCUseCase(baseUseCaseImpl, userRepository, configSource);
    }

    @Override
    public AgreeTnCUseCase get() {
        // Each call builds a new AgreeTnCUseCase, reading BaseUseCaseImpl,
        // UserRepository and SchedulerProvider in that order.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get());
    }
}
