package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

/**
 * Builds a new PairedUseCase on every get(); nothing is cached.
 */
public final class PairedUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider messageProviderProvider;
    private final Provider userRepositoryProvider;
    private final Provider configSourceProvider;

    /**
     * Message provider comes second and user repository third here, unlike the sibling factories;
     * callers must pass providers in this order.
     */
    public PairedUseCaseFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        useCaseProvider = provider;
        messageProviderProvider = provider2;
        userRepositoryProvider = provider3;
        configSourceProvider = provider4;
    }

    public static PairedUseCaseFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new PairedUseCaseFactory(provider, provider2, provider3, provider4);
    }

    public static SubmitNpwpUseCase newInstance(UseCase useCase, MessageProvider messageProvider,
                                            UserRepository userRepository, SchedulerProvider configSource) {
        return new SubmitNpwpUseCase(useCase, messageProvider, userRepository, configSource);
    }

    @Override
    public SubmitNpwpUseCase get() {
        // The casts follow that order; a mismatch throws ClassCastException.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) messageProviderProvider.get(),
                (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) configSourceProvider.get());
    }
}
