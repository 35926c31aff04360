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
 * Dagger factory for LoginFacebookUseCase. Its eight providers have the same types and order as
 * those in BiometricUseCaseFactory; only the class being built differs.
 */
public final class ComplexUseCaseFactory implements Factory<LoginFacebookUseCase> {

    private final Provider<BaseUseCaseImpl> firstDependency;

    private final Provider<GetProfileUseCase> secondDependency;

    private final Provider<UserRepository> thirdDependency;

    private final Provider<AnalyticManager> fourthDependency;

    private final Provider<SyncPushTokenUseCase> fifthDependency;

    private final Provider<SchedulerProvider> sixthDependency;

    private final Provider<MessageProvider> seventhDependency;

    private final Provider<DeactivateAllBiometricUseCase> eighthDependency;

    public ComplexUseCaseFactory(Provider<BaseUseCaseImpl> firstDependency, Provider<GetProfileUseCase> secondDependency, Provider<UserRepository> thirdDependency, Provider<AnalyticManager> fourthDependency, Provider<SyncPushTokenUseCase> fifthDependency, Provider<SchedulerProvider> sixthDependency, Provider<MessageProvider> seventhDependency, Provider<DeactivateAllBiometricUseCase> eighthDependency) {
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
     * Stores the providers only; none is resolved here.
     */
    public static ComplexUseCaseFactory create(Provider<BaseUseCaseImpl> firstDependency, Provider<GetProfileUseCase> secondDependency, Provider<UserRepository> thirdDependency, Provider<AnalyticManager> fourthDependency, Provider<SyncPushTokenUseCase> fifthDependency, Provider<SchedulerProvider> sixthDependency, Provider<MessageProvider> seventhDependency, Provider<DeactivateAllBiometricUseCase> eighthDependency) {
        return new ComplexUseCaseFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency, eighthDependency);
    }

    /**
     * Constructs LoginFacebookUseCase from dependencies that are already resolved, passed through
     * in the order received.
     */
    public static LoginFacebookUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, GetProfileUseCase getProfileUseCase, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider configSource, MessageProvider messageProvider, DeactivateAllBiometricUseCase deactivateAllBiometricUseCase) {
        return new LoginFacebookUseCase(baseUseCaseImpl, getProfileUseCase, userRepository, analyticManager, syncPushTokenUseCase, configSource, messageProvider, deactivateAllBiometricUseCase);
    }

    @Override
    public LoginFacebookUseCase get() {
        // Produces a new LoginFacebookUseCase on every call and reads each provider once, first to
        // eighth.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), sixthDependency.get(), seventhDependency.get(), eighthDependency.get());
    }
}
