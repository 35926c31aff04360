/*
 * Dagger factory for SubmitBankAccountUseCase. get() pulls a use case, user repository, message
 * provider and scheduler provider, casts each and hands them to newInstance, which returns a new
 * object per call.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

public final class RepositoryPairFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;
    private final Provider schedulerProvider;

    /**
     * Order is use case, user repository, message provider, scheduler provider. The repository
     * comes before the message provider, the reverse of PairedUseCaseFactory.
     */
    public RepositoryPairFactory(Provider useCaseProvider, Provider userRepositoryProvider, Provider messageProviderProvider, Provider schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageProviderProvider = messageProviderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static RepositoryPairFactory create(Provider useCaseProvider, Provider userRepositoryProvider, Provider messageProviderProvider, Provider schedulerProvider) {
        return new RepositoryPairFactory(useCaseProvider, userRepositoryProvider, messageProviderProvider, schedulerProvider);
    }

    /**
     * newInstance forwards its arguments to the constructor unchanged and in the same order.
     */
    public static SubmitBankAccountUseCase newInstance(UseCase useCase, UserRepository userRepository,
                                               MessageProvider messageProvider, SchedulerProvider schedulerProvider) {
        return new SubmitBankAccountUseCase(useCase, userRepository, messageProvider, schedulerProvider);
    }

    @Override
    public SubmitBankAccountUseCase get() {
        // Every call queries all four providers left to right, and any cast mismatch throws before
        // construction.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get(), (SchedulerProvider) schedulerProvider.get());
    }
}
