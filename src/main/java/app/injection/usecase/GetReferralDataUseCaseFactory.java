/*
 * Builds a GetReferralProgramUseCase from four injected dependencies: a UseCase, a Repository, a
 * SchedulerProvider and a CrashlyticsLogger. create only stores the four providers. get() pulls
 * one value from each, casts it, and passes them to newInstance in that order, so every get()
 * returns a new use case.
 */
package app.injection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class GetReferralDataUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public GetReferralDataUseCaseFactory(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralDataUseCaseFactory create(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new GetReferralDataUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    public static GetReferralProgramUseCase newInstance(UseCase useCase, Repository repository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralProgramUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralProgramUseCase get() {
        // The field names do not match the types they carry: sessionProvider must supply the
        // SchedulerProvider and analyticsProvider the CrashlyticsLogger, or the cast throws
        // ClassCastException.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (SchedulerProvider) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
