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
 * Dagger factory for LoginBiometricUseCase. Its provider order differs from the other login
 * factories: UserRepository comes second and GetProfileUseCase sixth, so positions cannot be
 * copied between them.
 */
public final class UserActionFactory implements Factory<LoginBiometricUseCase> {

    private final Provider<BaseUseCaseImpl> firstDependency;

    private final Provider<UserRepository> secondDependency;

    private final Provider<AnalyticManager> thirdDependency;

    private final Provider<SyncPushTokenUseCase> fourthDependency;

    private final Provider<SchedulerProvider> fifthDependency;

    private final Provider<GetProfileUseCase> sixthDependency;

    private final Provider<SessionStorage> seventhDependency;

    private final Provider<BiometricAuthenticator> eighthDependency;

    public UserActionFactory(Provider<BaseUseCaseImpl> firstDependency, Provider<UserRepository> secondDependency, Provider<AnalyticManager> thirdDependency, Provider<SyncPushTokenUseCase> fourthDependency, Provider<SchedulerProvider> fifthDependency, Provider<GetProfileUseCase> sixthDependency, Provider<SessionStorage> seventhDependency, Provider<BiometricAuthenticator> eighthDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
        this.seventhDependency = seventhDependency;
        this.eighthDependency = eighthDependency;
    }

    /**
     * Only wraps the constructor; no provider is called here.
     */
    public static UserActionFactory create(Provider<BaseUseCaseImpl> firstDependency, Provider<UserRepository> secondDependency, Provider<AnalyticManager> thirdDependency, Provider<SyncPushTokenUseCase> fourthDependency, Provider<SchedulerProvider> fifthDependency, Provider<GetProfileUseCase> sixthDependency, Provider<SessionStorage> seventhDependency, Provider<BiometricAuthenticator> eighthDependency) {
        return new UserActionFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency, eighthDependency);
    }

    /**
     * Builds LoginBiometricUseCase from resolved dependencies, with the arguments mirroring the
     * providers one to one.
     */
    public static LoginBiometricUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider configSource, GetProfileUseCase getProfileUseCase, SessionStorage sessionStorage, BiometricAuthenticator biometricAuthenticator) {
        return new LoginBiometricUseCase(baseUseCaseImpl, userRepository, analyticManager, syncPushTokenUseCase, configSource, getProfileUseCase, sessionStorage, biometricAuthenticator);
    }

    @Override
    public LoginBiometricUseCase get() {
        // Each call yields a fresh LoginBiometricUseCase and pulls all eight providers in field
        // order. Whether the dependencies are shared is left to their scopes.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), sixthDependency.get(), seventhDependency.get(), eighthDependency.get());
    }
}
