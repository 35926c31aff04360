package app.injection.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a GetReferralFriendSortFilterUseCase from four providers; every get() returns a new
 * instance.
 */
public final class GetReferralFriendSortFilterUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 repositoryProvider;
    private final a_2 sessionProvider;
    private final a_2 analyticsProvider;

    public GetReferralFriendSortFilterUseCaseFactory(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralFriendSortFilterUseCaseFactory create(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        return new GetReferralFriendSortFilterUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * The parameter order must match the GetReferralFriendSortFilterUseCase constructor.
     */
    public static GetReferralFriendSortFilterUseCase newInstance(UseCase useCase, Repository repository, ConfigSource configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralFriendSortFilterUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralFriendSortFilterUseCase get() {
        // The casts are checked at runtime, so a wrongly typed provider fails here, not at compile
        // time.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (ConfigSource) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
