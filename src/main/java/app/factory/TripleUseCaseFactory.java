package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a new RegisterLenderCompanyIdentityUseCase on every get(); nothing is cached.
 */
public final class TripleUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider messageProviderProvider;
    private final Provider configSourceProvider;
    private final Provider crashlyticsLoggerProvider;

    /**
     * Provider order: use case, user repository, message provider, config source, crash logger.
     * Config source comes before the logger, unlike in ComplexUseCaseFactory.
     */
    public TripleUseCaseFactory(Provider provider, Provider provider2,
                                Provider provider3, Provider provider4,
                                Provider provider5) {
        useCaseProvider = provider;
        userRepositoryProvider = provider2;
        messageProviderProvider = provider3;
        configSourceProvider = provider4;
        crashlyticsLoggerProvider = provider5;
    }

    public static TripleUseCaseFactory create(Provider provider, Provider provider2,
                                              Provider provider3, Provider provider4,
                                              Provider provider5) {
        return new TripleUseCaseFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Parameter order mirrors the constructor's provider order.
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
        // The casts must match that order; a misbound provider throws ClassCastException here.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) userRepositoryProvider.get(),
                (MessageProvider) messageProviderProvider.get(), (SchedulerProvider) configSourceProvider.get(),
                (CrashlyticsLogger) crashlyticsLoggerProvider.get());
    }
}
