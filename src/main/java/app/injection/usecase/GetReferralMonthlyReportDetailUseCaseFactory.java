/*
 * Builds a GetReferralMonthlyReportDetailUseCase from a UseCase, a Repository, a SchedulerProvider
 * and a CrashlyticsLogger. The constructor and create only store the four providers. Each get()
 * resolves every provider once, casts the values, and passes them to newInstance in constructor
 * order, so no instance is reused between calls.
 */
package app.injection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class GetReferralMonthlyReportDetailUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public GetReferralMonthlyReportDetailUseCaseFactory(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralMonthlyReportDetailUseCaseFactory create(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new GetReferralMonthlyReportDetailUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    public static GetReferralMonthlyReportDetailUseCase newInstance(UseCase useCase, Repository repository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        // The arguments reach the constructor unchanged and in the same order, so newInstance can
        // also build the use case directly from values already in hand.
        return new GetReferralMonthlyReportDetailUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralMonthlyReportDetailUseCase get() {
        // sessionProvider must yield a SchedulerProvider and analyticsProvider a CrashlyticsLogger, as
        // the casts require.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (SchedulerProvider) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
