/*
 * Provides SaveTormeRioIndividualNpwpUseCase through Dagger's Factory interface. It uses the same
 * dependency layout as AccountUseCaseFactory: a UseCase, MessageProvider, MisaLioRepository,
 * UserRepository, SchedulerProvider and CrashlyticsLogger. The constructor only stores Providers.
 * get() resolves them and hands the values to the static createUseCase, which forwards them to the
 * use case constructor.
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
 * Builds SaveTormeRioIndividualNpwpUseCase from six providers. Each get() returns a new
 * instance rather than a shared one.
 */
public final class UserUseCaseFactory implements Factory<SaveTormeRioIndividualNpwpUseCase> {

    private final Provider<UseCase> userUseCase;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<MisaLioRepository> misaLioRepository;
    /**
     * The UserRepository fills the fourth slot, which several other factories in this package fill
     * with GetProfileUseCase.
     */
    private final Provider<UserRepository> userRepository;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * The constructor only assigns; a null provider passes unnoticed until get() calls it.
     */
    public UserUseCaseFactory(Provider<UseCase> userUseCase, Provider<MessageProvider> messageProvider,
            Provider<MisaLioRepository> misaLioRepository, Provider<UserRepository> userRepository,
            Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.userUseCase = userUseCase;
        this.messageProvider = messageProvider;
        this.misaLioRepository = misaLioRepository;
        this.userRepository = userRepository;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static UserUseCaseFactory create(Provider<UseCase> userUseCase, Provider<MessageProvider> messageProvider,
                                            Provider<MisaLioRepository> misaLioRepository, Provider<UserRepository> userRepository, Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new UserUseCaseFactory(userUseCase, messageProvider, misaLioRepository, userRepository, configSource,crashlyticsLogger);
    }

    /**
     * Builds the use case from values the caller already holds, calling no provider.
     */
    public static SaveTormeRioIndividualNpwpUseCase createUseCase(UseCase userUseCase, MessageProvider messageProvider,
                                                                         MisaLioRepository misaLioRepository, UserRepository userRepository,
                                                                         SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new SaveTormeRioIndividualNpwpUseCase(userUseCase, messageProvider, misaLioRepository, userRepository, configSource, crashlyticsLogger);
    }

    @Override
    public SaveTormeRioIndividualNpwpUseCase get() {
        // All six providers are called on every get(), left to right. A failure in one stops the
        // build and leaves no partly built use case.
        return createUseCase(userUseCase.get(), messageProvider.get(), misaLioRepository.get(), userRepository.get(), configSource.get(),crashlyticsLogger.get());
    }
}
