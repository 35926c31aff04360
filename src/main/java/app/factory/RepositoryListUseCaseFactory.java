/*
 * Dagger factory for RegisterLenderIndividualIdentityUseCase. It follows the same pattern as
 * ComplexUseCaseFactory but has no crash logger slot. Five providers are stored at construction.
 * Each get() pulls and casts one value from each and passes them to newInstance, which calls the
 * constructor directly. Mismatched providers surface only at get() as ClassCastException, because
 * the providers are raw.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import portfolio.factory.CheckIdentityUseCase;

import message.MessageProvider;

public final class RepositoryListUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider schedulerProvider;
    private final Provider checkIdentityUseCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;

    /**
     * Provider order: use case, scheduler provider, identity check, user repository, message provider.
     * It matches the newInstance parameters one to one.
     */
    public RepositoryListUseCaseFactory(Provider useCaseProvider, Provider schedulerProvider,
                                        Provider checkIdentityUseCaseProvider, Provider userRepositoryProvider,
                                        Provider messageProviderProvider) {
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.checkIdentityUseCaseProvider = checkIdentityUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageProviderProvider = messageProviderProvider;
    }

    /**
     * create just calls the constructor, so the provider order in the Javadoc applies here too.
     */
    public static RepositoryListUseCaseFactory create(Provider useCaseProvider, Provider schedulerProvider,
                                                      Provider checkIdentityUseCaseProvider, Provider userRepositoryProvider,
                                                      Provider messageProviderProvider) {
        return new RepositoryListUseCaseFactory(useCaseProvider, schedulerProvider, checkIdentityUseCaseProvider, userRepositoryProvider, messageProviderProvider);
    }

    /**
     * The parameter named configSource is the scheduler provider in the second slot. The identity
     * check use case is the third argument, and the message provider is last.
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
        // Providers are queried in the listed order. A throw from one stops the later ones, and
        // nothing is returned.
        return newInstance((UseCase) useCaseProvider.get(), (SchedulerProvider) schedulerProvider.get(),
                (CheckIdentityUseCase) checkIdentityUseCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get());
    }
}
