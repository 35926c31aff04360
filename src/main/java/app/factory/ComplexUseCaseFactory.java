/*
 * Dagger factory that builds a RegisterLenderCompanyRepresentativeUseCase from six providers. The
 * constructor and create only store the providers. Each get() call pulls one value from every
 * provider, casts it to its parameter type and passes the values to newInstance, which calls the
 * use case constructor directly. Because Factory and Provider are raw types, a wrongly wired
 * provider shows up only at get(), as a ClassCastException.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import portfolio.factory.CheckIdentityUseCase;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

/**
 * Factory is used raw, so get() narrows its Object return type to the concrete use case through a
 * covariant override.
 */
public final class ComplexUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider schedulerProvider;
    private final Provider checkIdentityUseCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;
    private final Provider crashlyticsLoggerProvider;

    /**
     * Provider positions are fixed: use case, scheduler provider, identity check, user repository,
     * message provider, crash logger. Swapping two fails only when get() casts.
     */
    public ComplexUseCaseFactory(Provider useCaseProvider, Provider schedulerProvider,
                                 Provider checkIdentityUseCaseProvider, Provider userRepositoryProvider,
                                 Provider messageProviderProvider, Provider crashlyticsLoggerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.checkIdentityUseCaseProvider = checkIdentityUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageProviderProvider = messageProviderProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    /**
     * create only forwards to the constructor and adds no caching. A factory made this way builds
     * a fresh use case on every get().
     */
    public static ComplexUseCaseFactory create(Provider useCaseProvider, Provider schedulerProvider,
                                               Provider checkIdentityUseCaseProvider, Provider userRepositoryProvider,
                                               Provider messageProviderProvider, Provider crashlyticsLoggerProvider) {
        return new ComplexUseCaseFactory(useCaseProvider, schedulerProvider, checkIdentityUseCaseProvider, userRepositoryProvider, messageProviderProvider, crashlyticsLoggerProvider);
    }

    /**
     * The scheduler slot is the second argument, named configSource here. newInstance lets code
     * build the use case from ready values without going through providers.
     */
    public static RegisterLenderCompanyRepresentativeUseCase newInstance(UseCase useCase, SchedulerProvider configSource,
                                                                         CheckIdentityUseCase checkIdentityUseCase,
                                                                         UserRepository userRepository,
                                                                         MessageProvider messageProvider,
                                                                         CrashlyticsLogger crashlyticsLogger) {
        return new RegisterLenderCompanyRepresentativeUseCase(useCase, configSource,
                checkIdentityUseCase, userRepository, messageProvider, crashlyticsLogger);
    }

    @Override
    public RegisterLenderCompanyRepresentativeUseCase get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor
        // order. If one provider's get() throws, the later providers are not queried and nothing
        // is built.
        return newInstance((UseCase) useCaseProvider.get(), (SchedulerProvider) schedulerProvider.get(),
                (CheckIdentityUseCase) checkIdentityUseCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get(), (CrashlyticsLogger) crashlyticsLoggerProvider.get());
    }
}
