/*
 * Builds a SaveCompanyIdentityUseCase on each get call from seven providers, one more than the
 * other save factories because it adds a TaxIdValidator source. get resolves every provider, casts
 * each result and passes them to newInstance, which only invokes the constructor.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;

import app.auth.GetProfileUseCase;

import app.validation.TaxIdValidator;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

public final class SaveCompanyIdentityUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider s4Provider;
    /**
     * Supplies the TaxIdValidator, which get passes third, between the MessageProvider and the
     * MisaLioRepository.
     */
    private final Provider taxIdValidatorProvider;
    private final Provider lenderRepositoryProvider;
    private final Provider m2Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public SaveCompanyIdentityUseCaseFactory(Provider useCaseProvider, Provider s4Provider, Provider taxIdValidatorProvider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.taxIdValidatorProvider = taxIdValidatorProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static SaveCompanyIdentityUseCaseFactory create(Provider useCaseProvider, Provider s4Provider, Provider taxIdValidatorProvider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        return new SaveCompanyIdentityUseCaseFactory(useCaseProvider, s4Provider, taxIdValidatorProvider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * The validator's slot moves the repository to fourth and the profile use case to fifth, so
     * this order must stay in step with get and with the constructor.
     */
    public static SaveCompanyIdentityUseCase newInstance(UseCase useCase, MessageProvider message, TaxIdValidator taxIdValidator, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveCompanyIdentityUseCase(useCase, message, taxIdValidator, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveCompanyIdentityUseCase get() {
        // Providers are called left to right in parameter order, so the validator source is
        // queried before the repository source. A wrong-typed value throws ClassCastException at
        // its own cast.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (TaxIdValidator) taxIdValidatorProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
