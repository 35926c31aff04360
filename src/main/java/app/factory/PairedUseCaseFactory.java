/*
 * Dagger factory for SubmitNpwpUseCase. get() pulls a use case, message provider, user repository
 * and scheduler provider from the stored providers, casts each and builds a new instance through
 * newInstance.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

public final class PairedUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider messageProviderProvider;
    private final Provider userRepositoryProvider;
    private final Provider schedulerProvider;

    /**
     * Order is use case, message provider, user repository, scheduler provider. The message
     * provider comes before the repository here, unlike in RepositoryPairFactory.
     */
    public PairedUseCaseFactory(Provider useCaseProvider, Provider messageProviderProvider, Provider userRepositoryProvider, Provider schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.messageProviderProvider = messageProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PairedUseCaseFactory create(Provider useCaseProvider, Provider messageProviderProvider, Provider userRepositoryProvider, Provider schedulerProvider) {
        return new PairedUseCaseFactory(useCaseProvider, messageProviderProvider, userRepositoryProvider, schedulerProvider);
    }

    /**
     * newInstance calls the constructor with the same order of parameters, so get() and direct
     * callers build identical objects.
     */
    public static SubmitNpwpUseCase newInstance(UseCase useCase, MessageProvider messageProvider,
                                            UserRepository userRepository, SchedulerProvider schedulerProvider) {
        return new SubmitNpwpUseCase(useCase, messageProvider, userRepository, schedulerProvider);
    }

    @Override
    public SubmitNpwpUseCase get() {
        // Each call queries all four providers left to right and returns a new use case.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) messageProviderProvider.get(),
                (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) schedulerProvider.get());
    }
}
