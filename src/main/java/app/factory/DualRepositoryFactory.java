package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

/**
 * Takes two different UserRepository types: the imported crowdfund one second, the lender one
 * third.
 */
public final class DualRepositoryFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider crowdfundUserRepositoryProvider;
    private final Provider userRepositoryProvider;
    private final Provider configSourceProvider;

    /**
     * Swapping provider2 and provider3 compiles but throws ClassCastException in get(), because
     * the two repository types are unrelated.
     */
    public DualRepositoryFactory(Provider provider, Provider provider2,
                                 Provider provider3, Provider provider4) {
        useCaseProvider = provider;
        crowdfundUserRepositoryProvider = provider2;
        userRepositoryProvider = provider3;
        configSourceProvider = provider4;
    }

    public static DualRepositoryFactory create(Provider provider, Provider provider2,
                                               Provider provider3, Provider provider4) {
        return new DualRepositoryFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The lender repository is fully qualified because the simple name UserRepository already
     * refers to the crowdfund type in this file.
     */
    public static UploadOcrUseCase newInstance(UseCase useCase,
                                                    UserRepository crowdfundUserRepository,
                                                    com.evvetra.lender.domain.repository.UserRepository userRepository,
                                                    SchedulerProvider configSource) {
        return new UploadOcrUseCase(useCase, crowdfundUserRepository, userRepository, configSource);
    }

    @Override
    public UploadOcrUseCase get() {
        // Builds a new use case per call; nothing is cached.
        return newInstance((UseCase) useCaseProvider.get(),
                (UserRepository) crowdfundUserRepositoryProvider.get(),
                (com.evvetra.lender.domain.repository.UserRepository) userRepositoryProvider.get(),
                (SchedulerProvider) configSourceProvider.get());
    }
}
