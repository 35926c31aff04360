/*
 * Builds LoginEmailUseCase objects for Dagger from seven providers. The constructor and the static
 * create only store the providers, and get() resolves them and passes the values to the static
 * newInstance. newInstance can also be called with values already in hand, so callers outside the
 * graph can skip the providers. Beyond the provider references themselves, no state is shared
 * between get() calls.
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

/**
 * Implements Factory<LoginEmailUseCase>, so the graph calls get() each time a LoginEmailUseCase is
 * needed.
 */
public final class AnalyticsBiometricFactory implements Factory<LoginEmailUseCase> {

    /**
     * Each field holds a provider, not a value, so nothing is created or looked up when this
     * factory is built.
     */
    private final Provider<BaseUseCaseImpl> baseUseCaseImplProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AnalyticManager> analyticManagerProvider;

    private final Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider;

    /**
     * The seven parameters all have different types, so passing them in the wrong order here, in
     * create or in newInstance fails to compile rather than swapping dependencies.
     */
    public AnalyticsBiometricFactory(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider) {
        this.baseUseCaseImplProvider = baseUseCaseImplProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.syncPushTokenUseCaseProvider = syncPushTokenUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.deactivateAllBiometricUseCaseProvider = deactivateAllBiometricUseCaseProvider;
    }

    public static AnalyticsBiometricFactory create(Provider<BaseUseCaseImpl> baseUseCaseImplProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticManager> analyticManagerProvider, Provider<SyncPushTokenUseCase> syncPushTokenUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeactivateAllBiometricUseCase> deactivateAllBiometricUseCaseProvider) {
        return new AnalyticsBiometricFactory(baseUseCaseImplProvider, getProfileUseCaseProvider, userRepositoryProvider, analyticManagerProvider, syncPushTokenUseCaseProvider, schedulerProvider, deactivateAllBiometricUseCaseProvider);
    }

    /**
     * Takes resolved values, so it neither reads providers nor caches anything, and each call
     * yields a new LoginEmailUseCase.
     */
    public static LoginEmailUseCase newInstance(BaseUseCaseImpl baseUseCaseImpl, GetProfileUseCase getProfileUseCase, UserRepository userRepository, AnalyticManager analyticManager, SyncPushTokenUseCase syncPushTokenUseCase, SchedulerProvider schedulerProvider, DeactivateAllBiometricUseCase deactivateAllBiometricUseCase) {
        return new LoginEmailUseCase(baseUseCaseImpl, getProfileUseCase, userRepository, analyticManager, syncPushTokenUseCase, schedulerProvider, deactivateAllBiometricUseCase);
    }

    @Override
    public LoginEmailUseCase get() {
        // Calls each provider's get() once, left to right in field order; whether two calls to
        // this method share a dependency depends on how that provider is scoped.
        return newInstance(baseUseCaseImplProvider.get(), getProfileUseCaseProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCaseProvider.get(), schedulerProvider.get(), deactivateAllBiometricUseCaseProvider.get());
    }
}
