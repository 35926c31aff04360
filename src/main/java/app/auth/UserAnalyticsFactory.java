package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;
import app.platform.CrashlyticsLogger;

/**
 * Dagger factory for GetProfileUseCase. GetProfileUseCase is itself a dependency of the login use
 * case factories in this package.
 */
public final class UserAnalyticsFactory implements Factory<GetProfileUseCase> {

    private final Provider<UseCase> firstDependency;

    private final Provider<UserRepository> secondDependency;

    private final Provider<SchedulerProvider> thirdDependency;

    private final Provider<CrashlyticsLogger> fourthDependency;

    private final Provider<AnalyticManager> fifthDependency;

    public UserAnalyticsFactory(Provider<UseCase> firstDependency, Provider<UserRepository> secondDependency, Provider<SchedulerProvider> thirdDependency, Provider<CrashlyticsLogger> fourthDependency, Provider<AnalyticManager> fifthDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    public static UserAnalyticsFactory create(Provider<UseCase> firstDependency, Provider<UserRepository> secondDependency, Provider<SchedulerProvider> thirdDependency, Provider<CrashlyticsLogger> fourthDependency, Provider<AnalyticManager> fifthDependency) {
        return new UserAnalyticsFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency);
    }

    /**
     * Takes the dependencies already resolved, in the same order as the providers.
     */
    public static GetProfileUseCase newInstance(UseCase useCase, UserRepository userRepository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger, AnalyticManager analyticManager) {
        return new GetProfileUseCase(useCase, userRepository, configSource, crashlyticsLogger, analyticManager);
    }

    @Override
    public GetProfileUseCase get() {
        // Each call returns a new GetProfileUseCase built from the five providers in field order.
        return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get());
    }
}
