/*
 * Supplies LoginBiometricUseCase instances for Dagger from eight providers. The constructor and
 * the static create store them, and get() resolves each and forwards the values to the static
 * newInstance, which constructs the use case and can also be called directly with resolved values.
 * Unlike the other login factories in this package, GetProfileUseCase comes sixth here, after the
 * scheduler, and the list ends with session storage and a biometric authenticator instead of the
 * biometric deactivation use case.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.push.SyncPushTokenUseCase;
import app.storage.SessionStorage;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthenticator;

import app.usecase.BaseUseCaseImpl;
import contract.SchedulerProvider;

/**
 * Implementing Factory<LoginBiometricUseCase> makes get() the method the graph calls whenever this
 * use case is injected.
 */
public final class UserActionFactory implements Factory<LoginBiometricUseCase> {

    private final Provider<BaseUseCaseImpl> baseUseCaseImplProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AnalyticManager> analyticManagerProvider;

    private final Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    /**
     * Of the factories in this package, only this one takes SessionStorage and
     * BiometricAuthenticator providers.
     */
    private final Provider<SessionStorage> sessionStorageProvider;

    private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

    /**
     * The parameter order must match create and newInstance; all eight types differ, so a
     * misplaced argument fails to compile instead of wiring the wrong dependency.
     */
    public UserActionFactory(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<SessionStorage> sessionStorageProvider, Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
        this.baseUseCaseImplProvider = baseUseCaseImplProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.syncPushTokenUseCaseProvider = syncPushTokenUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    }

    public static UserActionFactory create(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<SessionStorage> sessionStorageProvider, Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
        return new UserActionFactory(baseUseCaseImplProvider, userRepositoryProvider, analyticManagerProvider, syncPushTokenUseCaseProvider, schedulerProvider, getProfileUseCaseProvider, sessionStorageProvider, biometricAuthenticatorProvider);
    }

    /**
     * Passes its eight arguments unchanged to the LoginBiometricUseCase constructor and returns
     * the new object.
     */
    public static LoginBiometricUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider schedulerProvider, GetProfileUseCase getProfileUseCase, SessionStorage sessionStorage, BiometricAuthenticator biometricAuthenticator) {
        return new LoginBiometricUseCase(baseUseCaseImpl, userRepository, analyticManager, syncPushTokenUseCase, schedulerProvider, getProfileUseCase, sessionStorage, biometricAuthenticator);
    }

    @Override
    public LoginBiometricUseCase get() {
        // Each provider is called exactly once per get(), in declaration order; scoping inside the
        // providers decides whether dependencies are shared across the use cases this returns.
        return newInstance(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCaseProvider.get(), schedulerProvider.get(), getProfileUseCaseProvider.get(), sessionStorageProvider.get(), biometricAuthenticatorProvider.get());
    }
}
