/*
 * Supplies SaveCompanyIdentityUseCase objects to the injection graph. Seven raw providers are
 * stored as they are passed in. get() reads each once, casts the results and calls newInstance,
 * which forwards them to the constructor in the same sequence. The extra TaxIdValidator, which the
 * other save factories here do not take, comes third, right after the MessageProvider.
 */
package app.kyc.tormerio3;

import app.auth.GetProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.validation.TaxIdValidator;
import app.platform.CrashlyticsLogger;
import com.evvetra.core.domain.usecase.UseCase;
import message.MessageProvider;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over {@code SaveCompanyIdentityUseCase}.
 */
public final class LenderReportFactory implements Factory {
    /**
     * reportRepositoryProvider supplies TaxIdValidator, lenderRepositoryProvider supplies
     * MisaLioRepository, mailRepositoryProvider supplies GetProfileUseCase, settingsProvider
     * supplies MessageProvider, and sessionProvider supplies CrashlyticsLogger.
     */
    private final Provider useCaseProvider;
    private final Provider settingsProvider;
    private final Provider reportRepositoryProvider;
    private final Provider lenderRepositoryProvider;
    private final Provider mailRepositoryProvider;
    /**
     * configProvider yields the SchedulerProvider passed as config.
     */
    private final Provider configProvider;
    private final Provider sessionProvider;

    /**
     * Constructor parameters follow field order exactly; passing the validator and repository
     * providers in swapped positions compiles but fails later in get().
     */
    public LenderReportFactory(Provider useCaseProvider,
                               Provider settingsProvider,
                               Provider reportRepositoryProvider,
                               Provider lenderRepositoryProvider,
                               Provider mailRepositoryProvider,
                               Provider configProvider,
                               Provider sessionProvider) {
        this.useCaseProvider = useCaseProvider;
        this.settingsProvider = settingsProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Convenience twin of the constructor that returns a fresh factory each time it is called.
     */
    public static LenderReportFactory create(Provider useCaseProvider,
                                             Provider settingsProvider,
                                             Provider reportRepositoryProvider,
                                             Provider lenderRepositoryProvider,
                                             Provider mailRepositoryProvider,
                                             Provider configProvider,
                                             Provider sessionProvider) {
        return new LenderReportFactory(useCaseProvider, settingsProvider, reportRepositoryProvider, lenderRepositoryProvider, mailRepositoryProvider, configProvider, sessionProvider);
    }

    /**
     * The parameters named reportRepository, lenderRepository and mailRepository hold a
     * TaxIdValidator, a MisaLioRepository and a GetProfileUseCase; they are forwarded unchanged in
     * that order as the third to fifth constructor arguments.
     */
    public static SaveCompanyIdentityUseCase newInstance(UseCase useCase, MessageProvider messageProvider,
                                                         TaxIdValidator reportRepository, MisaLioRepository lenderRepository,
                                                         GetProfileUseCase mailRepository, SchedulerProvider config,
                                                         CrashlyticsLogger crashlyticsLogger) {
        return new SaveCompanyIdentityUseCase(useCase, messageProvider, reportRepository, lenderRepository, mailRepository, config, crashlyticsLogger);
    }

    /**
     * No caching: repeated calls return distinct SaveCompanyIdentityUseCase instances.
     */
    @Override
    public SaveCompanyIdentityUseCase get() {
        // One call pulls seven values. For example, if mailRepositoryProvider is bound to a
        // MisaLioRepository instead of a GetProfileUseCase, the fifth cast throws
        // ClassCastException after the first five providers have already been asked.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) settingsProvider.get(), (TaxIdValidator) reportRepositoryProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) mailRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
