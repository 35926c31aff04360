/*
 * Builds a GetReferralFriendDetailUseCase from a UseCase, a Repository, a SchedulerProvider and a
 * CrashlyticsLogger. The constructor and create only keep the four providers. get() resolves each
 * provider once, casts the values, and passes them to newInstance in constructor order, producing
 * a new use case per call.
 */
package app.injection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class GetReferralDetailUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public GetReferralDetailUseCaseFactory(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralDetailUseCaseFactory create(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new GetReferralDetailUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    public static GetReferralFriendDetailUseCase newInstance(UseCase useCase, Repository repository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralFriendDetailUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralFriendDetailUseCase get() {
        // Casts follow argument position, not field names: the value from sessionProvider must be
        // a SchedulerProvider and the one from analyticsProvider a CrashlyticsLogger, otherwise
        // ClassCastException is thrown here.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (SchedulerProvider) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
