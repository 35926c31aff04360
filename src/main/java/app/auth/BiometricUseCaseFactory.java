/*
 * Supplies LoginWithGoogleUseCase instances to Dagger from eight dependency providers. The
 * constructor and the static create only store the providers, and get() resolves all eight and
 * hands them to the static newInstance, which calls the LoginWithGoogleUseCase constructor.
 * newInstance can also be called with ready values, bypassing the providers entirely. The only
 * state is the eight final provider references, fixed at construction.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.push.SyncPushTokenUseCase;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase;

import app.usecase.BaseUseCaseImpl;
import contract.SchedulerProvider;
import message.MessageProvider;

/**
 * The type parameter of Factory is what get() returns, which ties this class to
 * LoginWithGoogleUseCase in the graph.
 */
public final class BiometricUseCaseFactory implements Factory<LoginWithGoogleUseCase> {

    private final Provider<BaseUseCaseImpl> baseUseCaseImplProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AnalyticManager> analyticManagerProvider;

    private final Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * MessageProvider is the one dependency here beyond the seven that the email-login factory in
     * this package takes; it sits seventh, just before the biometric deactivation use case.
     */
    private final Provider<MessageProvider> messageProviderProvider;

    private final Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider;

    /**
     * Assigns fields only; a null provider is not detected here and would surface as a
     * NullPointerException only when get() calls it.
     */
    public BiometricUseCaseFactory(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<MessageProvider> messageProviderProvider, Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider) {
        this.baseUseCaseImplProvider = baseUseCaseImplProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.syncPushTokenUseCaseProvider = syncPushTokenUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.messageProviderProvider = messageProviderProvider;
        this.deactivateAllBiometricUseCaseProvider = deactivateAllBiometricUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor with identical parameter order, returning a factory
     * that has not yet resolved anything.
     */
    public static BiometricUseCaseFactory create(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<MessageProvider> messageProviderProvider, Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider) {
        return new BiometricUseCaseFactory(baseUseCaseImplProvider, getProfileUseCaseProvider, userRepositoryProvider, analyticManagerProvider, syncPushTokenUseCaseProvider, schedulerProvider, messageProviderProvider, deactivateAllBiometricUseCaseProvider);
    }

    /**
     * The SchedulerProvider argument is named configSource here but is passed through in the sixth
     * position as the scheduler; all eight parameters differ in type, so a reordering would fail
     * to compile.
     */
    public static LoginWithGoogleUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, GetProfileUseCase getProfileUseCase, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider configSource, MessageProvider messageProvider, DeactivateAllBiometricUseCase deactivateAllBiometricUseCase) {
        return new LoginWithGoogleUseCase(baseUseCaseImpl, getProfileUseCase, userRepository, analyticManager, syncPushTokenUseCase, configSource, messageProvider, deactivateAllBiometricUseCase);
    }

    @Override
    public LoginWithGoogleUseCase get() {
        // Every call creates a new LoginWithGoogleUseCase and asks each provider for a value,
        // in field order. Whether those values are shared depends on the providers' own scoping.
        return newInstance(baseUseCaseImplProvider.get(), getProfileUseCaseProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCaseProvider.get(), schedulerProvider.get(), messageProviderProvider.get(), deactivateAllBiometricUseCaseProvider.get());
    }
}
