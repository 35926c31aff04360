package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.push.SyncPushTokenUseCase;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase;

import app.usecase.BaseUseCaseImpl;
import contract.SchedulerProvider;

/**
 * Dagger factory for LoginEmailUseCase. Its providers follow the order of the eight-provider login
 * factories, except that there is no MessageProvider, so DeactivateAllBiometricUseCase is seventh.
 */
public final class AnalyticsBiometricFactory implements Factory<LoginEmailUseCase> {

    private final Provider<BaseUseCaseImpl> firstDependency;

    private final Provider<GetProfileUseCase> secondDependency;

    private final Provider<UserRepository> thirdDependency;

    private final Provider<AnalyticManager> fourthDependency;

    private final Provider<SyncPushTokenUseCase> fifthDependency;

    private final Provider<SchedulerProvider> sixthDependency;

    private final Provider<DeactivateAllBiometricUseCase> seventhDependency;

    public AnalyticsBiometricFactory(Provider<BaseUseCaseImpl> firstDependency, Provider<GetProfileUseCase> secondDependency, Provider<UserRepository> thirdDependency, Provider<AnalyticManager> fourthDependency, Provider<SyncPushTokenUseCase> fifthDependency, Provider<SchedulerProvider> sixthDependency, Provider<DeactivateAllBiometricUseCase> seventhDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
        this.seventhDependency = seventhDependency;
    }

    /**
     * Same as calling the constructor; the dependencies stay unresolved until get().
     */
    public static AnalyticsBiometricFactory create(Provider<BaseUseCaseImpl> firstDependency, Provider<GetProfileUseCase> secondDependency, Provider<UserRepository> thirdDependency, Provider<AnalyticManager> fourthDependency, Provider<SyncPushTokenUseCase> fifthDependency, Provider<SchedulerProvider> sixthDependency, Provider<DeactivateAllBiometricUseCase> seventhDependency) {
        return new AnalyticsBiometricFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency);
    }

    /**
     * Builds LoginEmailUseCase from resolved values in the given order, without going through the
     * providers.
     */
    public static LoginEmailUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, GetProfileUseCase getProfileUseCase, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider configSource, DeactivateAllBiometricUseCase deactivateAllBiometricUseCase) {
        return new LoginEmailUseCase(baseUseCaseImpl, getProfileUseCase, userRepository, analyticManager, syncPushTokenUseCase, configSource, deactivateAllBiometricUseCase);
    }

    @Override
    public LoginEmailUseCase get() {
        // Returns a new instance on every call, querying the seven providers from first to last.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), sixthDependency.get(), seventhDependency.get());
    }
}
