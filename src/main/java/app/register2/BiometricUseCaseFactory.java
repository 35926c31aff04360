/*
 * Produces SetRegisterGoogleUseCase instances. It is wired exactly like BiometricSessionFactory,
 * with the same eight fields and the same casts in the same order, so the two differ only in the
 * class they construct. get() asks every provider once per call and passes the cast results to
 * newInstance.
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
 * Injection-backed {@link Factory} over {@code SetRegisterGoogleUseCase}.
 */
public final class BiometricUseCaseFactory implements Factory {
    /**
     * gatewayProvider yields a BaseUseCaseImpl; the cast requires that class, not just the UseCase
     * interface.
     */
    private final Provider gatewayProvider;
    /**
     * userRepositoryProvider yields the UserRepository, second in the constructor.
     */
    private final Provider userRepositoryProvider;
    private final Provider configProvider;
    /**
     * analyticManagerProvider yields the AnalyticManager, the fourth argument.
     */
    private final Provider analyticManagerProvider;
    /**
     * biometricRepositoryProvider is bound to a SyncPushTokenUseCase, not to a repository.
     */
    private final Provider biometricRepositoryProvider;
    /**
     * sessionProvider supplies the MessageProvider and settingsProvider the CrashlyticsLogger, in
     * that order.
     */
    private final Provider sessionProvider;
    private final Provider settingsProvider;
    private final Provider biometricUseCaseProvider;

    /**
     * No provider is called or null-checked during construction.
     */
    public BiometricUseCaseFactory(Provider gatewayProvider,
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
     * Returns a new factory on each call, sharing the given provider references.
     */
    public static BiometricUseCaseFactory create(Provider gatewayProvider,
                                     Provider userRepositoryProvider,
                                     Provider configProvider,
                                     Provider analyticManagerProvider,
                                     Provider biometricRepositoryProvider,
                                     Provider sessionProvider,
                                     Provider settingsProvider,
                                     Provider biometricUseCaseProvider) {
        return new BiometricUseCaseFactory(gatewayProvider, userRepositoryProvider, configProvider, analyticManagerProvider, biometricRepositoryProvider, sessionProvider, settingsProvider, biometricUseCaseProvider);
    }

    /**
     * Forwards all eight dependencies unchanged; a direct call here avoids the providers and their
     * casts.
     */
    public static SetRegisterGoogleUseCase newInstance(BaseUseCaseImpl gateway, UserRepository userRepository, SchedulerProvider config, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, MessageProvider messageProvider, CrashlyticsLogger crashlyticsLogger, DeactivateAllBiometricUseCase biometricUseCase) {
        return new SetRegisterGoogleUseCase(gateway, userRepository, config, analyticManager, syncPushTokenUseCase, messageProvider, crashlyticsLogger, biometricUseCase);
    }

    /**
     * Each call returns a fresh SetRegisterGoogleUseCase; nothing is cached in the factory.
     */
    @Override
    public SetRegisterGoogleUseCase get() {
        // Because arguments are evaluated left to right, an exception from configProvider leaves
        // analyticManagerProvider and the four providers after it unasked.
        return newInstance((BaseUseCaseImpl) gatewayProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (AnalyticManager) analyticManagerProvider.get(), (SyncPushTokenUseCase) biometricRepositoryProvider.get(), (MessageProvider) sessionProvider.get(), (CrashlyticsLogger) settingsProvider.get(), (DeactivateAllBiometricUseCase) biometricUseCaseProvider.get());
    }
}
