/*
 * Builds RegisterUseCase instances from eight raw providers. It uses the same dependency set as
 * BiometricSessionFactory and BiometricUseCaseFactory, but in a different order. Here the
 * MessageProvider and CrashlyticsLogger come fifth and sixth, ahead of the SyncPushTokenUseCase,
 * so providers cannot be passed to this constructor in the sibling order.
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
 * Injection-backed {@link Factory} over {@code LenderMenuRouter}.
 */
public final class LenderUseCaseFactory implements Factory {
    /**
     * gatewayProvider yields a BaseUseCaseImpl.
     */
    private final Provider gatewayProvider;
    private final Provider userRepositoryProvider;
    private final Provider configProvider;
    private final Provider analyticManagerProvider;
    /**
     * sessionProvider yields the MessageProvider, fifth in RegisterUseCase's constructor.
     */
    private final Provider sessionProvider;
    /**
     * settingsProvider yields the CrashlyticsLogger, sixth.
     */
    private final Provider settingsProvider;
    /**
     * biometricRepositoryProvider yields the SyncPushTokenUseCase, seventh here rather than fifth.
     */
    private final Provider biometricRepositoryProvider;
    /**
     * biometricUseCaseProvider yields the DeactivateAllBiometricUseCase, last.
     */
    private final Provider biometricUseCaseProvider;

    /**
     * Stores providers without resolving them; a wrong binding surfaces only in get().
     */
    public LenderUseCaseFactory(Provider gatewayProvider,
                            Provider userRepositoryProvider,
                            Provider configProvider,
                            Provider analyticManagerProvider,
                            Provider sessionProvider,
                            Provider settingsProvider,
                            Provider biometricRepositoryProvider,
                            Provider biometricUseCaseProvider) {
        this.gatewayProvider = gatewayProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configProvider = configProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
        this.biometricUseCaseProvider = biometricUseCaseProvider;
    }

    /**
     * Same parameter order as the constructor; returns a new factory each time.
     */
    public static LenderUseCaseFactory create(Provider gatewayProvider,
                                     Provider userRepositoryProvider,
                                     Provider configProvider,
                                     Provider analyticManagerProvider,
                                     Provider sessionProvider,
                                     Provider settingsProvider,
                                     Provider biometricRepositoryProvider,
                                     Provider biometricUseCaseProvider) {
        return new LenderUseCaseFactory(gatewayProvider, userRepositoryProvider, configProvider, analyticManagerProvider, sessionProvider, settingsProvider, biometricRepositoryProvider, biometricUseCaseProvider);
    }

    /**
     * Parameters match RegisterUseCase's constructor one for one and are forwarded unchanged.
     */
    public static RegisterUseCase newInstance(BaseUseCaseImpl gateway, UserRepository userRepository, SchedulerProvider config, AnalyticManager analyticManager, MessageProvider messageProvider, CrashlyticsLogger crashlyticsLogger, SyncPushTokenUseCase syncPushTokenUseCase, DeactivateAllBiometricUseCase biometricUseCase) {
        return new RegisterUseCase(gateway, userRepository, config, analyticManager, messageProvider, crashlyticsLogger, syncPushTokenUseCase, biometricUseCase);
    }

    /**
     * Builds a new RegisterUseCase per call; all eight providers are asked every time.
     */
    @Override
    public RegisterUseCase get() {
        // For example, wiring this factory in BiometricSessionFactory's order puts a
        // SyncPushTokenUseCase in sessionProvider, so the fifth cast, to MessageProvider, throws
        // ClassCastException.
        return newInstance((BaseUseCaseImpl) gatewayProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (AnalyticManager) analyticManagerProvider.get(), (MessageProvider) sessionProvider.get(), (CrashlyticsLogger) settingsProvider.get(), (SyncPushTokenUseCase) biometricRepositoryProvider.get(), (DeactivateAllBiometricUseCase) biometricUseCaseProvider.get());
    }
}
