/*
 * Dagger factory for LoadUserUseCase. It stores three providers, and each get() pulls a use case,
 * user repository and scheduler provider, casts them and builds a new instance through
 * newInstance.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class UseCaseRepositoryFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider configSourceProvider;

    /**
     * Position decides meaning: the first argument becomes the use case provider, the second the
     * user repository provider, and the third the scheduler provider, which is stored as
     * configSourceProvider.
     */
    public UseCaseRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
        useCaseProvider = provider;
        userRepositoryProvider = provider2;
        configSourceProvider = provider3;
    }

    public static UseCaseRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new UseCaseRepositoryFactory(provider, provider2, provider3);
    }

    public static LoadUserUseCase newInstance(UseCase useCase, UserRepository userRepository,
                                              SchedulerProvider configSource) {
        return new LoadUserUseCase(useCase, userRepository, configSource);
    }

    @Override
    public LoadUserUseCase get() {
        // The value from configSourceProvider is cast to SchedulerProvider. Every call builds a
        // new LoadUserUseCase.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (SchedulerProvider) configSourceProvider.get());
    }
}
