/*
 * Builds a GetReferralMonthlyReportUseCase from four injected dependencies: a UseCase, a
 * Repository, a SchedulerProvider and a CrashlyticsLogger. create only stores the four providers.
 * get() pulls and casts one value from each and passes them to newInstance in that order, creating
 * a new use case on every call.
 */
package app.injection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class GetReferralReportUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public GetReferralReportUseCaseFactory(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralReportUseCaseFactory create(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new GetReferralReportUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    public static GetReferralMonthlyReportUseCase newInstance(UseCase useCase, Repository repository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        // The arguments go straight to the constructor in the same order, so callers holding the
        // four values can build the use case without providers.
        return new GetReferralMonthlyReportUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralMonthlyReportUseCase get() {
        // sessionProvider must yield a SchedulerProvider and analyticsProvider a CrashlyticsLogger, or
        // the cast throws.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (SchedulerProvider) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
