package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

/**
 * Builds a new LenderMenuRouter on every get(); nothing is cached.
 */
public final class RepositoryPairFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;
    private final Provider configSourceProvider;

    /**
     * Provider order: use case, user repository, message provider, config source. It differs from
     * PairedUseCaseFactory, so do not copy wiring between them.
     */
    public RepositoryPairFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        useCaseProvider = provider;
        userRepositoryProvider = provider2;
        messageProviderProvider = provider3;
        configSourceProvider = provider4;
    }

    public static RepositoryPairFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new RepositoryPairFactory(provider, provider2, provider3, provider4);
    }

    public static SubmitBankAccountUseCase newInstance(UseCase useCase, UserRepository userRepository,
                                               MessageProvider messageProvider, SchedulerProvider configSource) {
        return new SubmitBankAccountUseCase(useCase, userRepository, messageProvider, configSource);
    }

    @Override
    public SubmitBankAccountUseCase get() {
        // The casts must follow the constructor's provider order.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get(), (SchedulerProvider) configSourceProvider.get());
    }
}
