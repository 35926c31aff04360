/*
 * Turns three stored providers into an AgreeTnCUseCase. The constructor and create only keep the
 * providers, and get() reads them and hands the values to the static newInstance, which builds the
 * use case.
 */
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

    /**
     * The fields have the same three types, in the same order, as the parameters of newInstance,
     * so they map one to one onto constructor arguments.
     */
    private final Provider<BaseUseCaseImpl> baseUseCaseImplProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * A null provider is accepted here and only fails, with a NullPointerException, when get()
     * dereferences it.
     */
    public UserRepositoryFactory(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.baseUseCaseImplProvider = baseUseCaseImplProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static UserRepositoryFactory create(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new UserRepositoryFactory(baseUseCaseImplProvider, userRepositoryProvider, schedulerProvider);
    }

    /**
     * Usable without Dagger when the three dependencies are already at hand; every call returns a
     * new AgreeTnCUseCase.
     */
    public static AgreeTnCUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, UserRepository userRepository, SchedulerProvider schedulerProvider) {
        return new AgreeTnCUseCase(baseUseCaseImpl, userRepository, schedulerProvider);
    }

    @Override
    public AgreeTnCUseCase get() {
        // Each call builds a new AgreeTnCUseCase, reading BaseUseCaseImpl,
        // UserRepository and SchedulerProvider in that order.
        return newInstance(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
    }
}
