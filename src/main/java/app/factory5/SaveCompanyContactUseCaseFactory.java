/*
 * Produces a SaveMisaLioLenderCompanyContactUseCase on demand from six stored providers. get
 * queries each provider, casts the value and passes the results to newInstance, which constructs
 * the use case. The field layout and argument order match the address, picture-identity and bank
 * factories.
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

public final class SaveCompanyContactUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    /**
     * Supplies the MessageProvider, and get keeps it in the second constructor position.
     */
    private final Provider s4Provider;
    private final Provider lenderRepositoryProvider;
    private final Provider m2Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public SaveCompanyContactUseCaseFactory(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    /**
     * Works the same as calling the constructor and checks none of the providers. A null source
     * shows up only when get calls it, as a NullPointerException.
     */
    public static SaveCompanyContactUseCaseFactory create(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        return new SaveCompanyContactUseCaseFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * Arguments pass through in constructor order; the GetProfileUseCase sits fourth, after the
     * MisaLioRepository.
     */
    public static SaveMisaLioLenderCompanyContactUseCase newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveMisaLioLenderCompanyContactUseCase(useCase, message, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveMisaLioLenderCompanyContactUseCase get() {
        // Builds a new use case on every call; the factory reuses nothing from an earlier call.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
