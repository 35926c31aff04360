/*
 * Wires seven Dagger Providers into GetMisaLioTormeRioIndividualDataUseCase. The constructor keeps
 * the providers unresolved. get() resolves each provider once per call and passes the values
 * through the static createUseCase to the use case constructor, so every get() produces a separate
 * instance. create mirrors the constructor argument for argument.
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

import app.config.url.UrlSelector;

/**
 * Builds GetMisaLioTormeRioIndividualDataUseCase. It takes no MessageProvider but needs a
 * TormeRioRepository and a UrlSelector, giving seven dependencies.
 */
public final class LoanUseCaseFactory implements Factory<GetMisaLioTormeRioIndividualDataUseCase> {

    /**
     * The order of these fields matches the order used by the constructor, create, createUseCase
     * and get(). Adding a dependency means updating all four.
     */
    private final Provider<UseCase> useCase;
    private final Provider<MisaLioRepository> misaLioRepository;
    private final Provider<TormeRioRepository> tormeRioRepository;
    private final Provider<GetProfileUseCase> getProfileUseCase;
    /**
     * The UrlSelector is the one dependency this factory has beyond those of
     * WithdrawUseCaseFactory. Like the rest, it is resolved only when get() runs.
     */
    private final Provider<UrlSelector> urlSelector;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * The constructor only assigns fields; a null provider is not detected until get()
     * dereferences it.
     */
    public LoanUseCaseFactory(Provider<UseCase> useCase, Provider<MisaLioRepository> misaLioRepository,
                              Provider<TormeRioRepository> tormeRioRepository, Provider<GetProfileUseCase> getProfileUseCase,
                              Provider<UrlSelector> urlSelector, Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.useCase = useCase;
        this.misaLioRepository = misaLioRepository;
        this.tormeRioRepository = tormeRioRepository;
        this.getProfileUseCase = getProfileUseCase;
        this.urlSelector = urlSelector;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * Static alias for the constructor, with identical parameter order.
     */
    public static LoanUseCaseFactory create(Provider<UseCase> useCase, Provider<MisaLioRepository> misaLioRepository,
                                            Provider<TormeRioRepository> tormeRioRepository,
                                            Provider<GetProfileUseCase> getProfileUseCase, Provider<UrlSelector> urlSelector, Provider<SchedulerProvider> configSource, Provider<CrashlyticsLogger> crashlyticsLogger) {
        return new LoanUseCaseFactory(useCase, misaLioRepository, tormeRioRepository, getProfileUseCase, urlSelector, configSource, crashlyticsLogger);
    }

    /**
     * Builds the use case directly. The UrlSelector comes after GetProfileUseCase and before
     * SchedulerProvider; keep that order in step with the use case constructor.
     */
    public static GetMisaLioTormeRioIndividualDataUseCase createUseCase(UseCase useCase, MisaLioRepository misaLioRepository,
                                                                                 TormeRioRepository tormeRioRepository, GetProfileUseCase getProfileUseCase,
                                                                                 UrlSelector urlSelector, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new GetMisaLioTormeRioIndividualDataUseCase(useCase, misaLioRepository, tormeRioRepository, getProfileUseCase, urlSelector, configSource, crashlyticsLogger);
    }

    @Override
    public GetMisaLioTormeRioIndividualDataUseCase get() {
        // Providers are invoked left to right in the order written, so urlSelector.get() runs
        // after getProfileUseCase.get() and before configSource.get(). An exception from any
        // provider aborts the call before the use case is constructed.
        return createUseCase(useCase.get(), misaLioRepository.get(), tormeRioRepository.get(), getProfileUseCase.get(), urlSelector.get(), configSource.get(), crashlyticsLogger.get());
    }
}
