/*
 * Produces LoginFacebookUseCase instances for Dagger from the same eight dependency types, in the
 * same order, as the Google-login factory in this package. Providers are kept unresolved from
 * construction until get(), which reads each one and forwards the values to the static
 * newInstance. create mirrors the constructor, and newInstance lets code build the use case from
 * values it already holds.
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
 * get() is the only method the Factory interface requires; the two static methods are extra entry
 * points.
 */
public final class ComplexUseCaseFactory implements Factory<LoginFacebookUseCase> {

    /**
     * Every field is final and set once, so a factory instance cannot be rewired after creation.
     */
    private final Provider<BaseUseCaseImpl> baseUseCaseImplProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AnalyticManager> analyticManagerProvider;

    private final Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<MessageProvider> messageProviderProvider;

    private final Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider;

    /**
     * Does no work beyond storing references, so building this factory triggers no dependency
     * creation.
     */
    public ComplexUseCaseFactory(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<MessageProvider> messageProviderProvider, Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider) {
        this.baseUseCaseImplProvider = baseUseCaseImplProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.syncPushTokenUseCaseProvider = syncPushTokenUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.messageProviderProvider = messageProviderProvider;
        this.deactivateAllBiometricUseCaseProvider = deactivateAllBiometricUseCaseProvider;
    }

    public static ComplexUseCaseFactory create(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<MessageProvider> messageProviderProvider, Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider) {
        return new ComplexUseCaseFactory(baseUseCaseImplProvider, getProfileUseCaseProvider, userRepositoryProvider, analyticManagerProvider, syncPushTokenUseCaseProvider, schedulerProvider, messageProviderProvider, deactivateAllBiometricUseCaseProvider);
    }

    /**
     * Constructs directly with no provider involved; the caller supplies all eight arguments, and
     * each call returns a distinct object.
     */
    public static LoginFacebookUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, GetProfileUseCase getProfileUseCase, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider schedulerProvider, MessageProvider messageProvider, DeactivateAllBiometricUseCase deactivateAllBiometricUseCase) {
        return new LoginFacebookUseCase(baseUseCaseImpl, getProfileUseCase, userRepository, analyticManager, syncPushTokenUseCase, schedulerProvider, messageProvider, deactivateAllBiometricUseCase);
    }

    @Override
    public LoginFacebookUseCase get() {
        // Resolves the providers in declaration order, from the base use case to the biometric
        // deactivation use case, then builds a new LoginFacebookUseCase; nothing is cached, so two
        // get() calls yield two use cases.
        return newInstance(baseUseCaseImplProvider.get(), getProfileUseCaseProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCaseProvider.get(), schedulerProvider.get(), messageProviderProvider.get(), deactivateAllBiometricUseCaseProvider.get());
    }
}
