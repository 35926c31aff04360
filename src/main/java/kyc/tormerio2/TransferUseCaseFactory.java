/*
 * Assembles SaveKycTormeRioUseCase for Dagger. Seven Providers are stored by the constructor and
 * resolved together in get(). get() passes the values to the static createUseCase, and from there
 * to the use case constructor, in one fixed order. create is the static form of the constructor.
 * Since nothing is cached, every get() returns a new use case.
 */
package kyc.tormerio2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

import app.validation.TaxIdValidator;

import app.auth.GetProfileUseCase;

/**
 * Its third dependency is a TaxIdValidator, which, like the others, is resolved only when get()
 * runs.
 */
public final class TransferUseCaseFactory implements Factory<SaveKycTormeRioUseCase> {

    private final Provider<UseCase> useCase;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<TaxIdValidator> taxIdValidator;

    private final Provider<MisaLioRepository> misaLioRepository;

    private final Provider<GetProfileUseCase> getProfileUseCase;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public TransferUseCaseFactory(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                  Provider<TaxIdValidator> taxIdValidator,
                                  Provider<MisaLioRepository> misaLioRepository,
                                  Provider<GetProfileUseCase> getProfileUseCase, Provider<SchedulerProvider> configSource,
                                  Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.useCase = useCase;
        this.messageProvider = messageProvider;
        this.taxIdValidator = taxIdValidator;
        this.misaLioRepository = misaLioRepository;
        this.getProfileUseCase = getProfileUseCase;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * Static wrapper that forwards all seven arguments, in order, to the constructor.
     */
    public static TransferUseCaseFactory create(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                                Provider<TaxIdValidator> taxIdValidator,
                                                Provider<MisaLioRepository> misaLioRepository, Provider<GetProfileUseCase> getProfileUseCase,
                                                Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new TransferUseCaseFactory(useCase, messageProvider, taxIdValidator,
                misaLioRepository, getProfileUseCase,
                configSource, crashlyticsLogger);
    }

    /**
     * Forwards the resolved values straight to the use case constructor, with the TaxIdValidator
     * third; no provider is involved here.
     */
    public static SaveKycTormeRioUseCase createUseCase(UseCase useCase, MessageProvider messageProvider,
                                                TaxIdValidator taxIdValidator,
                                                MisaLioRepository misaLioRepository, GetProfileUseCase getProfileUseCase,
                                                SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new SaveKycTormeRioUseCase(useCase, messageProvider, taxIdValidator,
                misaLioRepository, getProfileUseCase,
                configSource, crashlyticsLogger);
    }

    @Override
    public SaveKycTormeRioUseCase get() {
        // Arguments are evaluated left to right, so the providers are called in field order. If
        // one throws, no use case is created and the later providers are skipped.
        return createUseCase(useCase.get(), messageProvider.get(), taxIdValidator.get(),
                misaLioRepository.get(), getProfileUseCase.get(),
                configSource.get(), crashlyticsLogger.get());
    }
}
