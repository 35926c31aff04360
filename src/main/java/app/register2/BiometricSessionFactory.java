/*
 * Supplies RegisterFacebookUseCase instances to an injection graph from eight raw providers. The
 * constructor and create only keep the providers. get() asks each provider once in field order,
 * casts the value to the matching constructor type and passes all eight to newInstance, which
 * calls the constructor directly. Read the casts in get(), not the field names, to see which
 * dependency each provider yields.
 */
package app.register2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.push.SyncPushTokenUseCase;
import com.evvetra.analytic.domain.AnalyticManager;
import app.platform.CrashlyticsLogger;
import app.usecase.BaseUseCaseImpl;
import message.MessageProvider;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over {@code RegisterFacebookUseCase}.
 */
public final class BiometricSessionFactory implements Factory {
    /**
     * gatewayProvider must yield a BaseUseCaseImpl, cast directly to that class.
     */
    private final Provider gatewayProvider;
    private final Provider userRepositoryProvider;
    private final Provider configProvider;
    private final Provider analyticManagerProvider;
    /**
     * biometricRepositoryProvider yields the SyncPushTokenUseCase, the fifth constructor argument.
     */
    private final Provider biometricRepositoryProvider;
    /**
     * sessionProvider yields the MessageProvider.
     */
    private final Provider sessionProvider;
    /**
     * settingsProvider yields the CrashlyticsLogger.
     */
    private final Provider settingsProvider;
    /**
     * biometricUseCaseProvider yields the DeactivateAllBiometricUseCase, the last argument.
     */
    private final Provider biometricUseCaseProvider;

    /**
     * Stores the eight providers in the same order as the constructor parameters; nothing is
     * resolved yet.
     */
    public BiometricSessionFactory(Provider gatewayProvider,
                               Provider userRepositoryProvider,
                               Provider configProvider,
                               Provider analyticManagerProvider,
                               Provider biometricRepositoryProvider,
                               Provider sessionProvider,
                               Provider settingsProvider,
                               Provider biometricUseCaseProvider) {
        this.gatewayProvider = gatewayProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configProvider = configProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.biometricUseCaseProvider = biometricUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor; each call returns a separate factory.
     */
    public static BiometricSessionFactory create(Provider gatewayProvider,
                                     Provider userRepositoryProvider,
                                     Provider configProvider,
                                     Provider analyticManagerProvider,
                                     Provider biometricRepositoryProvider,
                                     Provider sessionProvider,
                                     Provider settingsProvider,
                                     Provider biometricUseCaseProvider) {
        return new BiometricSessionFactory(gatewayProvider, userRepositoryProvider, configProvider, analyticManagerProvider, biometricRepositoryProvider, sessionProvider, settingsProvider, biometricUseCaseProvider);
    }

    /**
     * Parameter order is the RegisterFacebookUseCase constructor order: gateway, user repository,
     * config, analytics, push-token sync, messages, logger, biometric deactivation.
     */
    public static RegisterFacebookUseCase newInstance(BaseUseCaseImpl gateway, UserRepository userRepository, SchedulerProvider config, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, MessageProvider messageProvider, CrashlyticsLogger crashlyticsLogger, DeactivateAllBiometricUseCase biometricUseCase) {
        return new RegisterFacebookUseCase(gateway, userRepository, config, analyticManager, syncPushTokenUseCase, messageProvider, crashlyticsLogger, biometricUseCase);
    }

    @Override
    public RegisterFacebookUseCase get() {
        // Eight casts run in argument order; for example, if settingsProvider is bound to a
        // MessageProvider, the seventh cast, to CrashlyticsLogger, throws ClassCastException and
        // biometricUseCaseProvider is never asked.
        return newInstance((BaseUseCaseImpl) gatewayProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (AnalyticManager) analyticManagerProvider.get(), (SyncPushTokenUseCase) biometricRepositoryProvider.get(), (MessageProvider) sessionProvider.get(), (CrashlyticsLogger) settingsProvider.get(), (DeactivateAllBiometricUseCase) biometricUseCaseProvider.get());
    }
}
