/*
 * Dagger factory for OccupationSubmitUseCase. get() pulls a use case, scheduler provider, user
 * repository and message provider from the stored providers, casts each and builds a new instance
 * through newInstance.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

public final class RepositoryUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider schedulerProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;

    /**
     * Order is use case, scheduler provider, user repository, message provider. Here the scheduler
     * comes second, while RepositoryPairFactory and PairedUseCaseFactory put it last.
     */
    public RepositoryUseCaseFactory(Provider useCaseProvider, Provider schedulerProvider, Provider userRepositoryProvider, Provider messageProviderProvider) {
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageProviderProvider = messageProviderProvider;
    }

    public static RepositoryUseCaseFactory create(Provider useCaseProvider, Provider schedulerProvider, Provider userRepositoryProvider, Provider messageProviderProvider) {
        return new RepositoryUseCaseFactory(useCaseProvider, schedulerProvider, userRepositoryProvider, messageProviderProvider);
    }

    /**
     * newInstance takes its parameters in the constructor's order and forwards them unchanged.
     */
    public static OccupationSubmitUseCase newInstance(UseCase useCase, SchedulerProvider schedulerProvider,
                                                      UserRepository userRepository, MessageProvider messageProvider) {
        return new OccupationSubmitUseCase(useCase, schedulerProvider,
                userRepository, messageProvider);
    }

    @Override
    public OccupationSubmitUseCase get() {
        // Each call queries all four providers in order. A provider yielding the wrong type throws
        // ClassCastException here.
        return newInstance((UseCase) useCaseProvider.get(), (SchedulerProvider) schedulerProvider.get(),
                (UserRepository) userRepositoryProvider.get(), (MessageProvider) messageProviderProvider.get());
    }
}
