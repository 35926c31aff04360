/*
 * Supplies GetMisaLioTormeRioIndividualDisableDataUseCase to Dagger. Six Providers are captured by
 * the constructor and resolved only in get(). get() passes them through the static createUseCase
 * to the use case constructor. create is a static alias for the constructor. Each get() resolves
 * every provider again and returns a new instance.
 */
package kyc.tormerio2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.TormeRioRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import app.auth.GetProfileUseCase;

/**
 * Builds GetMisaLioTormeRioIndividualDisableDataUseCase. It has the same inputs as
 * LoanUseCaseFactory, minus the UrlSelector.
 */
public final class WithdrawUseCaseFactory implements Factory<GetMisaLioTormeRioIndividualDisableDataUseCase> {

    /**
     * No MessageProvider is held; these six providers are the ones get() resolves, in this order.
     */
    private final Provider<UseCase> useCase;
    private final Provider<MisaLioRepository> misaLioRepository;
    private final Provider<TormeRioRepository> tormeRioRepository;
    private final Provider<GetProfileUseCase> getProfileUseCase;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * Stores references only; no provider runs and no null check is made.
     */
    public WithdrawUseCaseFactory(Provider<UseCase> useCase, Provider<MisaLioRepository> misaLioRepository,
                                  Provider<TormeRioRepository> tormeRioRepository, Provider<GetProfileUseCase> getProfileUseCase,
                                  Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.useCase = useCase;
        this.misaLioRepository = misaLioRepository;
        this.tormeRioRepository = tormeRioRepository;
        this.getProfileUseCase = getProfileUseCase;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * Takes the same arguments, in the same order, as the constructor.
     */
    public static WithdrawUseCaseFactory create(Provider<UseCase> useCase, Provider<MisaLioRepository> misaLioRepository,
                                                Provider<TormeRioRepository> tormeRioRepository, Provider<GetProfileUseCase> getProfileUseCase,
                                                Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new WithdrawUseCaseFactory(useCase, misaLioRepository, tormeRioRepository, getProfileUseCase, configSource,crashlyticsLogger);
    }

    /**
     * Direct path for values that are already resolved; the six arguments go to the use case
     * constructor unchanged and in this order.
     */
    public static GetMisaLioTormeRioIndividualDisableDataUseCase createUseCase(UseCase useCase, MisaLioRepository misaLioRepository, TormeRioRepository tormeRioRepository, GetProfileUseCase getProfileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetMisaLioTormeRioIndividualDisableDataUseCase(useCase, misaLioRepository, tormeRioRepository, getProfileUseCase, configSource, crashlyticsLogger);
    }

    @Override
    public GetMisaLioTormeRioIndividualDisableDataUseCase get() {
        // Providers run left to right, so tormeRioRepository.get() runs after
        // misaLioRepository.get(). An exception from any of them means no use case is returned.
        return createUseCase(useCase.get(), misaLioRepository.get(), tormeRioRepository.get(), getProfileUseCase.get(), configSource.get(), crashlyticsLogger.get());
    }
}
