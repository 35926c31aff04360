/*
 * Supplies a SaveMisaLioLenderCompanyPicIdentityUseCase by calling six stored providers on every
 * get and passing the cast results to newInstance. The factory keeps only the final provider
 * references, so it holds no per-call state, and get uses the same order as the constructor
 * parameters.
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

public final class SaveCompanyPicIdentityUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider s4Provider;
    /**
     * Supplies the MisaLioRepository, which is passed third, after the MessageProvider.
     */
    private final Provider lenderRepositoryProvider;
    private final Provider m2Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public SaveCompanyPicIdentityUseCaseFactory(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static SaveCompanyPicIdentityUseCaseFactory create(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        return new SaveCompanyPicIdentityUseCaseFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * Callers can use this directly with dependencies they have already built, skipping the
     * providers entirely.
     */
    public static SaveMisaLioLenderCompanyPicIdentityUseCase newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveMisaLioLenderCompanyPicIdentityUseCase(useCase, message, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveMisaLioLenderCompanyPicIdentityUseCase get() {
        // Each call runs all six provider lookups again and returns a distinct use case object.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
