/*
 * Dagger factory for RegisterLenderCompanyIdentityUseCase. It stores five providers, and each
 * get() pulls one value from each, casts it and builds a new instance through newInstance. Because
 * the providers are raw, a wrongly placed provider is detected only when get() casts.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

public final class TripleUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;
    private final Provider schedulerProvider;
    private final Provider crashlyticsLoggerProvider;

    /**
     * Provider order: use case, user repository, message provider, scheduler provider, crash logger.
     * The scheduler provider comes before the logger, unlike in ComplexUseCaseFactory.
     */
    public TripleUseCaseFactory(Provider useCaseProvider, Provider userRepositoryProvider,
                                Provider messageProviderProvider, Provider schedulerProvider,
                                Provider crashlyticsLoggerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageProviderProvider = messageProviderProvider;
        this.schedulerProvider = schedulerProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    public static TripleUseCaseFactory create(Provider useCaseProvider, Provider userRepositoryProvider,
                                              Provider messageProviderProvider, Provider schedulerProvider,
                                              Provider crashlyticsLoggerProvider) {
        return new TripleUseCaseFactory(useCaseProvider, userRepositoryProvider, messageProviderProvider, schedulerProvider, crashlyticsLoggerProvider);
    }

    /**
     * configSource is the fourth argument and fills the scheduler slot. The crash logger is last,
     * matching the constructor.
     */
    public static RegisterLenderCompanyIdentityUseCase newInstance(UseCase useCase,
                                                                   UserRepository userRepository,
                                                                   MessageProvider messageProvider,
                                                                   SchedulerProvider configSource,
                                                                   CrashlyticsLogger crashlyticsLogger) {
        return new RegisterLenderCompanyIdentityUseCase(useCase, userRepository,
                messageProvider, configSource, crashlyticsLogger);
    }

    @Override
    public RegisterLenderCompanyIdentityUseCase get() {
        // Providers are queried left to right, and a failure in any of them stops construction.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get(), (SchedulerProvider) schedulerProvider.get(),
                (CrashlyticsLogger) crashlyticsLoggerProvider.get());
    }
}
