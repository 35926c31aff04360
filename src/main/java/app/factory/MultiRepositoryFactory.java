package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.LanviraRepository;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

/**
 * Here the imported UserRepository is the lender type, the reverse of DualRepositoryFactory.
 */
public final class MultiRepositoryFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider crowdfundUserRepositoryProvider;
    private final Provider lanviraRepositoryProvider;
    private final Provider configSourceProvider;

    /**
     * Provider order: use case, lender user repository, crowdfund user repository, Lanvira
     * repository, config source. The two repository providers must not be swapped.
     */
    public MultiRepositoryFactory(Provider provider, Provider provider2,
                                  Provider provider3, Provider provider4,
                                  Provider provider5) {
        useCaseProvider = provider;
        userRepositoryProvider = provider2;
        crowdfundUserRepositoryProvider = provider3;
        lanviraRepositoryProvider = provider4;
        configSourceProvider = provider5;
    }

    public static MultiRepositoryFactory create(Provider provider, Provider provider2,
                                                Provider provider3, Provider provider4,
                                                Provider provider5) {
        return new MultiRepositoryFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The crowdfund repository is fully qualified to tell it apart from the imported lender
     * UserRepository.
     */
    public static LanviraIdentityVerify newInstance(UseCase useCase,
                                                     UserRepository userRepository,
                                                     com.evvetra.crowdfund.v3.app.domain.repository.UserRepository crowdfundUserRepository,
                                                     LanviraRepository lanviraRepository,
                                                     SchedulerProvider configSource) {
        return new LanviraIdentityVerify(useCase, userRepository,
                crowdfundUserRepository, lanviraRepository, configSource);
    }

    @Override
    public LanviraIdentityVerify get() {
        // A new use case is built per call; wrong provider types surface here as
        // ClassCastException.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (com.evvetra.crowdfund.v3.app.domain.repository.UserRepository) crowdfundUserRepositoryProvider.get(),
                (LanviraRepository) lanviraRepositoryProvider.get(),
                (SchedulerProvider) configSourceProvider.get());
    }
}
