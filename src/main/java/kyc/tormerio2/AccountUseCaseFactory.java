/*
 * Turns six Dagger Providers into a SaveTormeRioIndividualIdentityCardUseCase. The constructor
 * only stores the providers, and get() is the one place they are resolved. get() hands the
 * resolved values to the static createUseCase, which calls the use case constructor. create is a
 * static twin of the constructor with the same argument order. Nothing is cached, so each get()
 * asks every provider again and returns a new use case.
 */
package kyc.tormerio2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

/**
 * Builds SaveTormeRioIndividualIdentityCardUseCase. Like the NPWP factory it needs a
 * UserRepository, and not GetProfileUseCase.
 */
public final class AccountUseCaseFactory implements Factory<SaveTormeRioIndividualIdentityCardUseCase> {

    /**
     * These are held as Providers rather than values, so no dependency is built or fetched until
     * get() runs.
     */
    private final Provider<UseCase> useCase;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<MisaLioRepository> misaLioRepository;
    private final Provider<UserRepository> userRepository;
    /**
     * configSource supplies the SchedulerProvider, which the use case takes as its fifth argument.
     */
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * No null checks are made here; a null provider only shows up as a NullPointerException once
     * get() calls it.
     */
    public AccountUseCaseFactory(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                 Provider<MisaLioRepository> misaLioRepository, Provider<UserRepository> userRepository,
                                 Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.useCase = useCase;
        this.messageProvider = messageProvider;
        this.misaLioRepository = misaLioRepository;
        this.userRepository = userRepository;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    public static AccountUseCaseFactory create(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                               Provider<MisaLioRepository> misaLioRepository, Provider<UserRepository> userRepositoryProvider,
                                               Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new AccountUseCaseFactory(useCase, messageProvider, misaLioRepository, userRepositoryProvider, configSource, crashlyticsLogger);
    }

    /**
     * This can be used without providers when the six values are already at hand; it adds no logic
     * of its own.
     */
    public static SaveTormeRioIndividualIdentityCardUseCase createUseCase(UseCase useCase, MessageProvider messageProvider,
                                                                                 MisaLioRepository misaLioRepository, UserRepository userRepository,
                                                                                 SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new SaveTormeRioIndividualIdentityCardUseCase(useCase, messageProvider, misaLioRepository, userRepository, configSource, crashlyticsLogger);
    }

    @Override
    public SaveTormeRioIndividualIdentityCardUseCase get() {
        // Java evaluates these arguments left to right, so the providers are called in field
        // order. If one throws, the later ones are not called and no use case is made.
        return createUseCase(useCase.get(), messageProvider.get(), misaLioRepository.get(), userRepository.get(), configSource.get(), crashlyticsLogger.get());
    }
}
