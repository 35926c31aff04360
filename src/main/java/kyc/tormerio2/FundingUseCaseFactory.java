/*
 * Supplies SaveMisaLioTormeRioAddressUseCase to Dagger. The stored Providers are resolved only in
 * get(), which routes the six values through the static createUseCase into the use case
 * constructor. The static create builds the factory with the same argument order as its
 * constructor.
 */
package kyc.tormerio2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

import app.auth.GetProfileUseCase;

/**
 * Builds SaveMisaLioTormeRioAddressUseCase, which needs GetProfileUseCase instead of a
 * user repository. Each get() makes a new instance.
 */
public final class FundingUseCaseFactory implements Factory<SaveMisaLioTormeRioAddressUseCase> {

    private final Provider<UseCase> useCase;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<MisaLioRepository> misaLioRepository;
    /**
     * This fills the fourth position, which AccountUseCaseFactory and UserUseCaseFactory fill with
     * a UserRepository.
     */
    private final Provider<GetProfileUseCase> getProfileUseCase;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * This only stores references and resolves nothing, so building the factory creates none of
     * its dependencies.
     */
    public FundingUseCaseFactory(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
            Provider<MisaLioRepository> misaLioRepository, Provider<GetProfileUseCase> getProfileUseCase,
            Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.useCase = useCase;
        this.messageProvider = messageProvider;
        this.misaLioRepository = misaLioRepository;
        this.getProfileUseCase = getProfileUseCase;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * This adds nothing beyond the constructor call.
     */
    public static FundingUseCaseFactory create(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                               Provider<MisaLioRepository> misaLioRepository, Provider<GetProfileUseCase> getProfileUseCase,
                                               Provider<SchedulerProvider> configSource,Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new FundingUseCaseFactory(useCase, messageProvider, misaLioRepository, getProfileUseCase, configSource, crashlyticsLogger);
    }

    /**
     * Takes resolved values in the same six-slot order that get() passes them. The bare new below
     * means no validation happens on this path.
     */
    public static SaveMisaLioTormeRioAddressUseCase createUseCase(UseCase useCase, MessageProvider messageProvider,
                                                                           MisaLioRepository misaLioRepository, GetProfileUseCase getProfileUseCase,
                                                                           SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new SaveMisaLioTormeRioAddressUseCase(useCase, messageProvider, misaLioRepository, getProfileUseCase, configSource,crashlyticsLogger);
    }

    @Override
    public SaveMisaLioTormeRioAddressUseCase get() {
        // Each call resolves all six providers again. A provider that returns fresh objects
        // therefore yields a use case with fresh dependencies too.
        return createUseCase(useCase.get(), messageProvider.get(), misaLioRepository.get(), getProfileUseCase.get(), configSource.get(),crashlyticsLogger.get());
    }
}
