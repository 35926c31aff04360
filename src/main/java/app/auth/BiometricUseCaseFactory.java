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
 * Dagger factory for LoginWithGoogleUseCase. It holds eight providers and resolves none of them
 * until get() is called.
 */
public final class BiometricUseCaseFactory implements Factory<LoginWithGoogleUseCase> {

    private final Provider<BaseUseCaseImpl> firstDependency;

    private final Provider<GetProfileUseCase> secondDependency;

    private final Provider<UserRepository> thirdDependency;

    private final Provider<AnalyticManager> fourthDependency;

    private final Provider<SyncPushTokenUseCase> fifthDependency;

    private final Provider<SchedulerProvider> sixthDependency;

    private final Provider<MessageProvider> seventhDependency;

    private final Provider<DeactivateAllBiometricUseCase> eighthDependency;

    public BiometricUseCaseFactory(Provider<BaseUseCaseImpl> firstDependency, Provider<GetProfileUseCase> secondDependency, Provider<UserRepository> thirdDependency, Provider<AnalyticManager> fourthDependency, Provider<SyncPushTokenUseCase> fifthDependency, Provider<SchedulerProvider> sixthDependency, Provider<MessageProvider> seventhDependency, Provider<DeactivateAllBiometricUseCase> eighthDependency) {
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
     * Static entry point that matches the constructor, so the providers are only stored here.
     */
    public static BiometricUseCaseFactory create(Provider<BaseUseCaseImpl> firstDependency, Provider<GetProfileUseCase> secondDependency, Provider<UserRepository> thirdDependency, Provider<AnalyticManager> fourthDependency, Provider<SyncPushTokenUseCase> fifthDependency, Provider<SchedulerProvider> sixthDependency, Provider<MessageProvider> seventhDependency, Provider<DeactivateAllBiometricUseCase> eighthDependency) {
        return new BiometricUseCaseFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency, eighthDependency);
    }

    /**
     * Builds the use case directly from dependencies that are already resolved, bypassing the
     * providers. The arguments go to the constructor in the same positional order they are
     * received.
     */
    public static LoginWithGoogleUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, GetProfileUseCase getProfileUseCase, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider configSource, MessageProvider messageProvider, DeactivateAllBiometricUseCase deactivateAllBiometricUseCase) {
        return new LoginWithGoogleUseCase(baseUseCaseImpl, getProfileUseCase, userRepository, analyticManager, syncPushTokenUseCase, configSource, messageProvider, deactivateAllBiometricUseCase);
    }

    @Override
    public LoginWithGoogleUseCase get() {
        // Every call creates a new LoginWithGoogleUseCase and asks each provider for a value,
        // first to eighth. Whether those values are shared depends on the providers' own scoping.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), sixthDependency.get(), seventhDependency.get(), eighthDependency.get());
    }
}
