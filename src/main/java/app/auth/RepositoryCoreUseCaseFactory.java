/*
 * Creates AllowUpdateUserDataUseCase for Dagger from three providers that stay unresolved until
 * get(), which passes their values to the static newInstance; create is a static alias of the
 * constructor.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class RepositoryCoreUseCaseFactory implements Factory<AllowUpdateUserDataUseCase> {

    private final Provider<UseCase> useCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Stores the three providers without calling them, so the factory can exist before its
     * dependencies do.
     */
    public RepositoryCoreUseCaseFactory(Provider<UseCase> useCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static RepositoryCoreUseCaseFactory create(Provider<UseCase> useCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new RepositoryCoreUseCaseFactory(useCaseProvider, userRepositoryProvider, schedulerProvider);
    }

    /**
     * The parameter order UseCase, UserRepository, SchedulerProvider differs from
     * SimpleUserUseCaseFactory, which puts UserRepository first; each type is distinct, so
     * swapping arguments does not compile.
     */
    public static AllowUpdateUserDataUseCase newInstance(UseCase useCase, UserRepository userRepository, SchedulerProvider configSource) {
        return new AllowUpdateUserDataUseCase(useCase, userRepository, configSource);
    }

    @Override
    public AllowUpdateUserDataUseCase get() {
        // Every call constructs a new AllowUpdateUserDataUseCase from UseCase, UserRepository and
        // SchedulerProvider, in that order.
        return newInstance(useCaseProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
    }
}
