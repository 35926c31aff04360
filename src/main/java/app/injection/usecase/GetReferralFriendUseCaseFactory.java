package app.injection.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a GetReferralFriendUseCase from four providers: use case, repository, config source and
 * logger.
 */
public final class GetReferralFriendUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 repositoryProvider;
    private final a_2 sessionProvider;
    private final a_2 analyticsProvider;

    public GetReferralFriendUseCaseFactory(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralFriendUseCaseFactory create(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        return new GetReferralFriendUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * The parameter order must match the GetReferralFriendUseCase constructor.
     */
    public static GetReferralFriendUseCase newInstance(UseCase useCase, Repository repository, ConfigSource configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralFriendUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralFriendUseCase get() {
        // The casts are checked at runtime, so a provider wired to the wrong type fails here, not
        // at compile time.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (ConfigSource) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
