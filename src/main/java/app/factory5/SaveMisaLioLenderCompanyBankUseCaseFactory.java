/*
 * Wires the bank-saving use case for the dependency graph: create or the constructor captures six
 * providers, and get turns them into constructor arguments through newInstance. The parameter
 * layout matches the address, contact and picture-identity factories, so the same six sources can
 * feed each of them.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;

import app.auth.GetProfileUseCase;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

/**
 * Produces a new SaveMisaLioLenderCompanyBankUseCase per get call from six sources, with nothing
 * cached in this factory.
 */
public final class SaveMisaLioLenderCompanyBankUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider s4Provider;
    private final Provider lenderRepositoryProvider;
    /**
     * Supplies the GetProfileUseCase, which is passed fourth; only the cast in get shows this, not
     * the field name.
     */
    private final Provider m2Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public SaveMisaLioLenderCompanyBankUseCaseFactory(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static SaveMisaLioLenderCompanyBankUseCaseFactory create(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        return new SaveMisaLioLenderCompanyBankUseCaseFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * Mirrors the constructor signature one to one, so any change to the use case constructor
     * needs the same change here and in get.
     */
    public static SaveMisaLioLenderCompanyBankUseCase newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveMisaLioLenderCompanyBankUseCase(useCase, message, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveMisaLioLenderCompanyBankUseCase get() {
        // Casting null succeeds, so a provider that yields null hands null straight to the use
        // case constructor.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
