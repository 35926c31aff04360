package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import portfolio.factory.CheckIdentityUseCase;

import message.MessageProvider;

/**
 * Builds a new CompanyRepresentativeUseCase on every get(); nothing is cached.
 */
public final class RepositoryListUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider configSourceProvider;
    private final Provider checkIdentityUseCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;

    /**
     * Provider order: use case, config source, identity check, user repository, message provider.
     * It matches the newInstance parameters one to one.
     */
    public RepositoryListUseCaseFactory(Provider provider, Provider provider2,
                                        Provider provider3, Provider provider4,
                                        Provider provider5) {
        useCaseProvider = provider;
        configSourceProvider = provider2;
        checkIdentityUseCaseProvider = provider3;
        userRepositoryProvider = provider4;
        messageProviderProvider = provider5;
    }

    public static RepositoryListUseCaseFactory create(Provider provider, Provider provider2,
                                                      Provider provider3, Provider provider4,
                                                      Provider provider5) {
        return new RepositoryListUseCaseFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Same as the representative registration factory's wiring, minus the crash logger.
     */
    public static RegisterLenderIndividualIdentityUseCase newInstance(UseCase useCase, SchedulerProvider configSource,
                                                           CheckIdentityUseCase checkIdentityUseCase,
                                                           UserRepository userRepository,
                                                           MessageProvider messageProvider) {
        return new RegisterLenderIndividualIdentityUseCase(useCase, configSource,
                checkIdentityUseCase, userRepository, messageProvider);
    }

    @Override
    public RegisterLenderIndividualIdentityUseCase get() {
        // A provider bound to the wrong type fails here with ClassCastException, not at
        // construction.
        return newInstance((UseCase) useCaseProvider.get(), (SchedulerProvider) configSourceProvider.get(),
                (CheckIdentityUseCase) checkIdentityUseCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get());
    }
}
