package app.factory5;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;

import auth.GetProfileUseCase;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

import message.MessageProvider;

/**
 * Builds a new SaveCompanyContactUseCase each time get is called, using the same six-source layout
 * as the bank and identity factories.
 */
public final class SaveCompanyContactUseCaseFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 s4Provider;
    private final a_2 lenderRepositoryProvider;
    private final a_2 m2Provider;
    private final a_2 v3Provider;
    private final a_2 t3Provider;

    public SaveCompanyContactUseCaseFactory(a_2 useCaseProvider, a_2 s4Provider, a_2 lenderRepositoryProvider, a_2 m2Provider, a_2 v3Provider, a_2 t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static SaveCompanyContactUseCaseFactory create(a_2 useCaseProvider, a_2 s4Provider, a_2 lenderRepositoryProvider, a_2 m2Provider, a_2 v3Provider, a_2 t3Provider) {
        return new SaveCompanyContactUseCaseFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * Arguments pass through in constructor order; the GetProfileUseCase sits fourth, after the
     * MisaLioRepository.
     */
    public static SaveCompanyContactUseCase newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, ConfigSource configSource, CrashlyticsLogger crashlytic) {
        return new SaveCompanyContactUseCase(useCase, message, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveCompanyContactUseCase get() {
        // All six sources are read on every call, and a source returning another type fails its
        // cast with ClassCastException.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (ConfigSource) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
