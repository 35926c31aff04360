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
 * Each get call asks all six sources afresh and builds a new BaseViewModel; any sharing depends on
 * what the sources return.
 */
public final class BaseViewModelFactory implements d_2 {
    private final a_2 useCaseProvider;
    private final a_2 s4Provider;
    private final a_2 lenderRepositoryProvider;
    private final a_2 m2Provider;
    private final a_2 v3Provider;
    private final a_2 t3Provider;

    public BaseViewModelFactory(a_2 useCaseProvider, a_2 s4Provider, a_2 lenderRepositoryProvider, a_2 m2Provider, a_2 v3Provider, a_2 t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static BaseViewModelFactory create(a_2 useCaseProvider, a_2 s4Provider, a_2 lenderRepositoryProvider, a_2 m2Provider, a_2 v3Provider, a_2 t3Provider) {
        return new BaseViewModelFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * The parameter order must match the BaseViewModel constructor, since several arguments are
     * passed straight through in the same order.
     */
    public static BaseViewModel newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, ConfigSource configSource, CrashlyticsLogger crashlytic) {
        return new BaseViewModel(useCase, message, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public BaseViewModel get() {
        // Argument order matters: each source is read and cast in the order newInstance expects,
        // and a source of the wrong type throws ClassCastException here.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (ConfigSource) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
