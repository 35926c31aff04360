package app.factory5;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;

import auth.GetProfileUseCase;

import app.validation.TaxIdValidator;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

import message.MessageProvider;

/**
 * Seven sources feed one SaveCompanyIdentityUseCase; the TaxIdValidator source sits third, between
 * the message and repository sources, unlike the six-source factories in this package.
 */
public final class SaveCompanyIdentityUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 s4Provider;
    private final a_2 taxIdValidatorProvider;
    private final a_2 lenderRepositoryProvider;
    private final a_2 m2Provider;
    private final a_2 v3Provider;
    private final a_2 t3Provider;

    public SaveCompanyIdentityUseCaseFactory(a_2 useCaseProvider, a_2 s4Provider, a_2 taxIdValidatorProvider, a_2 lenderRepositoryProvider, a_2 m2Provider, a_2 v3Provider, a_2 t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.taxIdValidatorProvider = taxIdValidatorProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    /**
     * Arguments are stored in the order given, so callers must pass the TaxIdValidator source
     * third or the casts in get fail at run time.
     */
    public static SaveCompanyIdentityUseCaseFactory create(a_2 useCaseProvider, a_2 s4Provider, a_2 taxIdValidatorProvider, a_2 lenderRepositoryProvider, a_2 m2Provider, a_2 v3Provider, a_2 t3Provider) {
        return new SaveCompanyIdentityUseCaseFactory(useCaseProvider, s4Provider, taxIdValidatorProvider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    public static SaveCompanyIdentityUseCase newInstance(UseCase useCase, MessageProvider message, TaxIdValidator taxIdValidator, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, ConfigSource configSource, CrashlyticsLogger crashlytic) {
        return new SaveCompanyIdentityUseCase(useCase, message, taxIdValidator, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveCompanyIdentityUseCase get() {
        // Every call reads all seven sources and returns a new use case; a source of the wrong
        // type throws ClassCastException on its cast.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (TaxIdValidator) taxIdValidatorProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (ConfigSource) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
