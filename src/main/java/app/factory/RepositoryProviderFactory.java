package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

/**
 * Builds a new IndividualNavigator on every get(); nothing is cached.
 */
public final class RepositoryProviderFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider configSourceProvider;

    /**
     * Provider order: use case, user repository, config source.
     */
    public RepositoryProviderFactory(Provider provider, Provider provider2,
                                     Provider provider3) {
        useCaseProvider = provider;
        userRepositoryProvider = provider2;
        configSourceProvider = provider3;
    }

    public static RepositoryProviderFactory create(Provider provider, Provider provider2,
                                                   Provider provider3) {
        return new RepositoryProviderFactory(provider, provider2, provider3);
    }

    public static SubmitKycVerificationUseCase newInstance(UseCase useCase, UserRepository userRepository,
                                                  SchedulerProvider configSource) {
        return new SubmitKycVerificationUseCase(useCase, userRepository, configSource);
    }

    @Override
    public SubmitKycVerificationUseCase get() {
        // A provider of the wrong type fails only here, at the cast.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (SchedulerProvider) configSourceProvider.get());
    }
}
