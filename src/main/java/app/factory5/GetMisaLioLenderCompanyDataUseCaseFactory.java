/*
 * Builds a GetMisaLioLenderCompanyDataUseCase by the usual factory path: the sources are stored at
 * construction, and each get call pulls one value from each source and passes them to newInstance.
 * The only state is the seven final provider references, so get can be called any number of times
 * and each call yields a fresh use case.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;
import com.evvetra.lender.domain.repository.UserRepository;

import app.auth.GetProfileUseCase;

import app.config.url.UrlSelector;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Seven sources build a new GetMisaLioLenderCompanyDataUseCase per call; this factory alone adds
 * a UrlSelector and uses the lender-domain UserRepository.
 */
public final class GetMisaLioLenderCompanyDataUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider lenderRepositoryProvider;
    /**
     * The cast in get targets the lender-domain UserRepository imported above, not the crowdfund
     * one that the identity card and npwp factories use.
     */
    private final Provider userRepositoryProvider;
    private final Provider m2Provider;
    /**
     * Supplies the UrlSelector, which get passes fifth, between the profile use case and the
     * scheduler source.
     */
    private final Provider t5Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public GetMisaLioLenderCompanyDataUseCaseFactory(Provider useCaseProvider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider m2Provider, Provider t5Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.m2Provider = m2Provider;
        this.t5Provider = t5Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static GetMisaLioLenderCompanyDataUseCaseFactory create(Provider useCaseProvider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider m2Provider, Provider t5Provider, Provider v3Provider, Provider t3Provider) {
        return new GetMisaLioLenderCompanyDataUseCaseFactory(useCaseProvider, lenderRepositoryProvider, userRepositoryProvider, m2Provider, t5Provider, v3Provider, t3Provider);
    }

    public static GetMisaLioLenderCompanyDataUseCase newInstance(UseCase useCase, MisaLioRepository misaLioRepository, UserRepository userRepository, GetProfileUseCase profileUseCase, UrlSelector urlSelector, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new GetMisaLioLenderCompanyDataUseCase(useCase, misaLioRepository, userRepository, profileUseCase, urlSelector, configSource, crashlytic);
    }

    @Override
    public GetMisaLioLenderCompanyDataUseCase get() {
        // Each get makes seven provider calls in argument order and keeps none of the results. Two
        // calls share dependencies only if the providers themselves return shared objects.
        return newInstance((UseCase) useCaseProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (UrlSelector) t5Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
