package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

/**
 * Builds a new OccupationSubmitUseCase on every get(); nothing is cached.
 */
public final class RepositoryUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider configSourceProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;

    /**
     * Provider order: use case, config source, user repository, message provider. A swap surfaces
     * as a ClassCastException in get().
     */
    public RepositoryUseCaseFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        useCaseProvider = provider;
        configSourceProvider = provider2;
        userRepositoryProvider = provider3;
        messageProviderProvider = provider4;
    }

    public static RepositoryUseCaseFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new RepositoryUseCaseFactory(provider, provider2, provider3, provider4);
    }

    public static OccupationSubmitUseCase newInstance(UseCase useCase, SchedulerProvider configSource,
                                                      UserRepository userRepository, MessageProvider messageProvider) {
        return new OccupationSubmitUseCase(useCase, configSource,
                userRepository, messageProvider);
    }

    @Override
    public OccupationSubmitUseCase get() {
        // The casts must follow the constructor's provider order.
        return newInstance((UseCase) useCaseProvider.get(), (SchedulerProvider) configSourceProvider.get(),
                (UserRepository) userRepositoryProvider.get(), (MessageProvider) messageProviderProvider.get());
    }
}
