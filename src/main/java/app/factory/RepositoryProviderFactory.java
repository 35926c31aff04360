/*
 * Dagger factory for SubmitKycVerificationUseCase. It stores three providers, and each get() pulls
 * a use case, user repository and scheduler provider, casts them and builds a new instance through
 * newInstance.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class RepositoryProviderFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider schedulerProvider;

    /**
     * Provider order: use case, user repository, scheduler provider.
     */
    public RepositoryProviderFactory(Provider useCaseProvider, Provider userRepositoryProvider,
                                     Provider schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static RepositoryProviderFactory create(Provider useCaseProvider, Provider userRepositoryProvider,
                                                   Provider schedulerProvider) {
        return new RepositoryProviderFactory(useCaseProvider, userRepositoryProvider, schedulerProvider);
    }

    /**
     * The scheduler provider arrives as the third parameter, named configSource, and is passed on
     * unchanged.
     */
    public static SubmitKycVerificationUseCase newInstance(UseCase useCase, UserRepository userRepository,
                                                  SchedulerProvider configSource) {
        return new SubmitKycVerificationUseCase(useCase, userRepository, configSource);
    }

    @Override
    public SubmitKycVerificationUseCase get() {
        // The three providers are queried in constructor order on every call, so no instance is
        // shared between calls by this factory.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (SchedulerProvider) schedulerProvider.get());
    }
}
