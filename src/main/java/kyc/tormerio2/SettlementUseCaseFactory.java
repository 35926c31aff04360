/*
 * Provides SaveTormeRioIndividualOccupationUseCase through Dagger's Factory contract. Seven
 * Providers are captured at construction and resolved only inside get(). Their results go through
 * the static createUseCase into the use case constructor. create offers the same construction as a
 * static call. No instance is cached, so each get() yields a fresh use case built from freshly
 * resolved dependencies.
 */
package kyc.tormerio2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import app.occupation.CheckPositionAndBusinessFieldUseCase;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

import app.auth.GetProfileUseCase;

/**
 * Builds SaveTormeRioIndividualOccupationUseCase. It is the only factory here that also
 * needs CheckPositionAndBusinessFieldUseCase, giving seven dependencies.
 */
public final class SettlementUseCaseFactory implements Factory<SaveTormeRioIndividualOccupationUseCase> {

    /**
     * All dependencies are held as Providers, so building this factory does not create any of
     * them.
     */
    private final Provider<UseCase> useCase;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<MisaLioRepository> misaLioRepository;
    /**
     * This sits fourth, between the MisaLio repository and GetProfileUseCase, and every argument
     * list in this class keeps that slot.
     */
    private final Provider<CheckPositionAndBusinessFieldUseCase> checkPositionAndBusinessFieldUseCase;
    private final Provider<GetProfileUseCase> getProfileUseCase;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * Fields are assigned one to one from the parameters; no provider is called here.
     */
    public SettlementUseCaseFactory(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                    Provider<MisaLioRepository> misaLioRepository,
                                    Provider<CheckPositionAndBusinessFieldUseCase> checkPositionAndBusinessFieldUseCase,
                                    Provider<GetProfileUseCase> getProfileUseCase, Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger>crashlyticsLogger) {
        this.useCase = useCase;
        this.messageProvider = messageProvider;
        this.misaLioRepository = misaLioRepository;
        this.checkPositionAndBusinessFieldUseCase = checkPositionAndBusinessFieldUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * Thin static wrapper over the constructor, with identical parameter order.
     */
    public static SettlementUseCaseFactory create(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                                  Provider<MisaLioRepository> misaLioRepository,
                                                  Provider<CheckPositionAndBusinessFieldUseCase> checkPositionAndBusinessFieldUseCase,
                                                  Provider<GetProfileUseCase> getProfileUseCase, Provider<SchedulerProvider> configSource,Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new SettlementUseCaseFactory(useCase, messageProvider, misaLioRepository, checkPositionAndBusinessFieldUseCase, getProfileUseCase, configSource, crashlyticsLogger);
    }

    /**
     * Forwards the seven already resolved values unchanged, and in the same order, to the use case
     * constructor.
     */
    public static SaveTormeRioIndividualOccupationUseCase createUseCase(UseCase useCase, MessageProvider messageProvider,
                                                                               MisaLioRepository misaLioRepository,
                                                                               CheckPositionAndBusinessFieldUseCase checkPositionAndBusinessFieldUseCase,
                                                                               GetProfileUseCase getProfileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new SaveTormeRioIndividualOccupationUseCase(useCase, messageProvider, misaLioRepository, checkPositionAndBusinessFieldUseCase, getProfileUseCase, configSource, crashlyticsLogger);
    }

    @Override
    public SaveTormeRioIndividualOccupationUseCase get() {
        // Resolves all seven providers on every call, in argument order, so
        // CheckPositionAndBusinessFieldUseCase is resolved before GetProfileUseCase. A throw from
        // any provider stops the build before the use case constructor runs.
        return createUseCase(useCase.get(), messageProvider.get(), misaLioRepository.get(), checkPositionAndBusinessFieldUseCase.get(), getProfileUseCase.get(), configSource.get(), crashlyticsLogger.get());
    }
}
