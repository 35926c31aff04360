/*
 * Yields GetTormeRioCompanyDataUseCase instances through Dagger's Factory contract. Seven raw
 * providers are captured at construction. get() pulls one object from each, casts it to the
 * matching constructor type and passes them through newInstance. Besides the dependencies the
 * company-data detail factory uses, it takes a UrlSelector, placed between the profile use case
 * and the scheduler config.
 */
package app.kyc.tormerio3;

import app.auth.GetProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.platform.CrashlyticsLogger;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.TormeRioRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import app.config.url.UrlSelector;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over {@code GetTormeRioCompanyDataUseCase}.
 */
public final class LenderPaymentFactory implements Factory {
    /**
     * lenderDetailRepositoryProvider supplies TormeRioRepository, mailRepositoryProvider
     * supplies GetProfileUseCase, tokenProvider supplies UrlSelector, and sessionProvider supplies
     * CrashlyticsLogger.
     */
    private final Provider useCaseProvider;
    /**
     * lenderRepositoryProvider yields the MisaLioRepository; it and the TormeRioRepository from
     * the next field are two separate dependencies, and the constructor needs both.
     */
    private final Provider lenderRepositoryProvider;
    private final Provider lenderDetailRepositoryProvider;
    private final Provider mailRepositoryProvider;
    private final Provider tokenProvider;
    /**
     * configProvider yields the SchedulerProvider and comes after tokenProvider, matching the
     * sixth constructor slot.
     */
    private final Provider configProvider;
    private final Provider sessionProvider;

    /**
     * Seven providers, stored with no validation; none is invoked until get().
     */
    public LenderPaymentFactory(Provider useCaseProvider,
                            Provider lenderRepositoryProvider,
                            Provider lenderDetailRepositoryProvider,
                            Provider mailRepositoryProvider,
                            Provider tokenProvider,
                            Provider configProvider,
                            Provider sessionProvider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.lenderDetailRepositoryProvider = lenderDetailRepositoryProvider;
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Same argument order as the constructor, with the UrlSelector provider fifth.
     */
    public static LenderPaymentFactory create(Provider useCaseProvider,
                                     Provider lenderRepositoryProvider,
                                     Provider lenderDetailRepositoryProvider,
                                     Provider mailRepositoryProvider,
                                     Provider tokenProvider,
                                     Provider configProvider,
                                     Provider sessionProvider) {
        return new LenderPaymentFactory(useCaseProvider, lenderRepositoryProvider, lenderDetailRepositoryProvider, mailRepositoryProvider, tokenProvider, configProvider, sessionProvider);
    }

    /**
     * The argument order mirrors the GetTormeRioCompanyDataUseCase constructor. The
     * UrlSelector arrives as contentManager and the TormeRioRepository as
     * userRepositoryDriver.
     */
    public static GetTormeRioCompanyDataUseCase newInstance(UseCase useCase, MisaLioRepository repository, TormeRioRepository userRepositoryDriver, GetProfileUseCase profileUseCase, UrlSelector contentManager, SchedulerProvider config, CrashlyticsLogger crashlyticsLogger) {
        // Unlike LenderDetailFactory, the UseCase is forwarded without a cast to BaseUseCaseImpl.
        return new GetTormeRioCompanyDataUseCase(useCase, repository, userRepositoryDriver, profileUseCase, contentManager, config, crashlyticsLogger);
    }

    /**
     * Each call constructs a new GetTormeRioCompanyDataUseCase; every field is final and no other
     * state is kept, so calls do not affect one another through the factory.
     */
    @Override
    public GetTormeRioCompanyDataUseCase get() {
        // The seven provider calls run left to right; if tokenProvider throws, configProvider and
        // sessionProvider are never asked and no use case is returned.
        return newInstance((UseCase) useCaseProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (TormeRioRepository) lenderDetailRepositoryProvider.get(), (GetProfileUseCase) mailRepositoryProvider.get(), (UrlSelector) tokenProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
