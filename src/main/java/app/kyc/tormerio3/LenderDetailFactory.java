/*
 * Supplies GetMisaLioCompanyDataUseCase instances to an injection graph from six javax.inject
 * providers held as raw types. The constructor and create only store the providers, and nothing is
 * fetched until get() runs. get() pulls one value from each provider, casts it to the
 * constructor's parameter type and hands the values to newInstance. newInstance can also be called
 * directly with ready objects, which bypasses the providers.
 */
package app.kyc.tormerio3;

import app.auth.GetProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.platform.CrashlyticsLogger;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.TormeRioRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over {@code GetMisaLioCompanyDataUseCase}.
 */
public final class LenderDetailFactory implements Factory {
    /**
     * lenderDetailRepositoryProvider supplies TormeRioRepository, mailRepositoryProvider
     * supplies GetProfileUseCase, and sessionProvider supplies CrashlyticsLogger.
     */
    private final Provider useCaseProvider;
    /**
     * The provider fields are raw, so the compiler cannot check what each one yields; a binding of
     * the wrong type only shows up as a ClassCastException inside get().
     */
    private final Provider lenderRepositoryProvider;
    private final Provider lenderDetailRepositoryProvider;
    private final Provider mailRepositoryProvider;
    private final Provider configProvider;
    private final Provider sessionProvider;

    /**
     * Stores the six providers as given, with no null check; a null provider fails with
     * NullPointerException only once get() calls it.
     */
    public LenderDetailFactory(Provider useCaseProvider,
                           Provider lenderRepositoryProvider,
                           Provider lenderDetailRepositoryProvider,
                           Provider mailRepositoryProvider,
                           Provider configProvider,
                           Provider sessionProvider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.lenderDetailRepositoryProvider = lenderDetailRepositoryProvider;
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static LenderDetailFactory create(Provider useCaseProvider,
                                     Provider lenderRepositoryProvider,
                                     Provider lenderDetailRepositoryProvider,
                                     Provider mailRepositoryProvider,
                                     Provider configProvider,
                                     Provider sessionProvider) {
        return new LenderDetailFactory(useCaseProvider, lenderRepositoryProvider, lenderDetailRepositoryProvider, mailRepositoryProvider, configProvider, sessionProvider);
    }

    /**
     * The argument order mirrors the GetMisaLioCompanyDataUseCase constructor: use case,
     * repository, owner repository, profile, config, logger.
     */
    public static GetMisaLioCompanyDataUseCase newInstance(UseCase useCase, MisaLioRepository repository, TormeRioRepository userRepositoryDriver, GetProfileUseCase profileUseCase, SchedulerProvider config, CrashlyticsLogger crashlyticsLogger) {
        // The use case is narrowed to app.usecase.BaseUseCaseImpl here, so any UseCase that is not
        // that class or a subclass throws ClassCastException before the constructor runs; a null
        // passes the cast.
        return new GetMisaLioCompanyDataUseCase((app.usecase.BaseUseCaseImpl) useCase, repository, userRepositoryDriver, profileUseCase, config, crashlyticsLogger);
    }

    /**
     * Builds a new GetMisaLioCompanyDataUseCase on every call. Each provider is asked once, in
     * field order.
     */
    @Override
    public GetMisaLioCompanyDataUseCase get() {
        // Arguments are evaluated left to right, so a provider that throws stops the later ones
        // from being asked.
        return newInstance((UseCase) useCaseProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (TormeRioRepository) lenderDetailRepositoryProvider.get(), (GetProfileUseCase) mailRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
