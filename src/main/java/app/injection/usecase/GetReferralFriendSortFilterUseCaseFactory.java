/*
 * Builds a GetReferralFriendSortFilterUseCase from four dependencies taken from raw providers: a
 * UseCase, a Repository, a SchedulerProvider and a CrashlyticsLogger. create just stores the
 * providers. get() resolves and casts one value from each, then hands them to newInstance in
 * constructor order, so each call yields a separate use case.
 */
package app.injection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class GetReferralFriendSortFilterUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public GetReferralFriendSortFilterUseCaseFactory(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralFriendSortFilterUseCaseFactory create(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new GetReferralFriendSortFilterUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    public static GetReferralFriendSortFilterUseCase newInstance(UseCase useCase, Repository repository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralFriendSortFilterUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralFriendSortFilterUseCase get() {
        // The order of values must match newInstance: use case, repository, scheduler source,
        // logger. A provider bound to the wrong type fails with ClassCastException at this point.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (SchedulerProvider) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
