package app.injection.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a GetReferralListUseCase from four providers; get() creates a new instance each time.
 */
public final class GetReferralListUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 repositoryProvider;
    private final a_2 sessionProvider;
    private final a_2 analyticsProvider;

    public GetReferralListUseCaseFactory(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralListUseCaseFactory create(a_2 useCaseProvider, a_2 repositoryProvider, a_2 sessionProvider, a_2 analyticsProvider) {
        return new GetReferralListUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * The parameter order must match the GetReferralListUseCase constructor.
     */
    public static GetReferralListUseCase newInstance(UseCase useCase, Repository repository, ConfigSource configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetReferralListUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public GetReferralListUseCase get() {
        // sessionProvider is cast to ConfigSource and analyticsProvider to CrashlyticsLogger;
        // wrong wiring fails at runtime.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (ConfigSource) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
