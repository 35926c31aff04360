/*
 * Creates GetProfileUseCase objects for Dagger from five providers, which are resolved only when
 * get() runs and are passed on to the static newInstance. GetProfileUseCase is also a dependency
 * taken by four other factories in this package.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;
import app.platform.CrashlyticsLogger;

public final class UserAnalyticsFactory implements Factory<GetProfileUseCase> {

    private final Provider<UseCase> useCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

    private final Provider<AnalyticManager> analyticManagerProvider;

    /**
     * Stores the providers without resolving them, so CrashlyticsLogger and AnalyticManager are
     * not requested until the first get().
     */
    public UserAnalyticsFactory(Provider<UseCase> useCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<AnalyticManager> analyticManagerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.analyticManagerProvider = analyticManagerProvider;
    }

    public static UserAnalyticsFactory create(Provider<UseCase> useCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<AnalyticManager> analyticManagerProvider) {
        return new UserAnalyticsFactory(useCaseProvider, userRepositoryProvider, schedulerProvider, crashlyticsLoggerProvider, analyticManagerProvider);
    }

    /**
     * The SchedulerProvider argument is named configSource; it takes the third position, between
     * UserRepository and CrashlyticsLogger.
     */
    public static GetProfileUseCase newInstance(UseCase useCase, UserRepository userRepository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger, AnalyticManager analyticManager) {
        return new GetProfileUseCase(useCase, userRepository, configSource, crashlyticsLogger, analyticManager);
    }

    @Override
    public GetProfileUseCase get() {
        // Calls the five providers once each in field order and returns a new GetProfileUseCase
        // every time.
        return newInstance(useCaseProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), crashlyticsLoggerProvider.get(), analyticManagerProvider.get());
    }
}
