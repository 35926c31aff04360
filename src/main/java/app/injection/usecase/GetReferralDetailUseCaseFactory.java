package app.injection.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a GetReferralDetailUseCase from four providers; each get() creates a new instance.
 */
public final class GetReferralDetailUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 repositoryProvider;
    private final a_2 sessionProvider;
    private final a_2 analyticsProvider;

    public GetReferralDetailUseCaseFactory(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralDetailUseCaseFactory create(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        return new GetReferralDetailUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * The parameter order must match the GetReferralDetailUseCase constructor.
     */
    public static GetReferralDetailUseCase newInstance(UseCase useCase, Repository repository, ConfigSource configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralDetailUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralDetailUseCase get() {
        // The casts are checked at runtime, so a wrongly wired provider fails at this line.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (ConfigSource) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
