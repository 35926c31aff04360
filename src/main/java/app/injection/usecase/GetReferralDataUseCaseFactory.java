package app.injection.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a GetReferralDataUseCase from four providers; a new instance is created on every get().
 */
public final class GetReferralDataUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 repositoryProvider;
    private final a_2 sessionProvider;
    private final a_2 analyticsProvider;

    public GetReferralDataUseCaseFactory(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralDataUseCaseFactory create(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        return new GetReferralDataUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * The parameter order must match the GetReferralDataUseCase constructor.
     */
    public static GetReferralDataUseCase newInstance(UseCase useCase, Repository repository, ConfigSource configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralDataUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralDataUseCase get() {
        // The casts are checked at runtime, so wrong wiring fails here.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (ConfigSource) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
