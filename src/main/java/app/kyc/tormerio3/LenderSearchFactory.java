/*
 * Builds SaveTormeRioCompanyKycUseCase instances from six raw providers captured at construction.
 * get() resolves them in field order, casts each result and forwards the values through
 * newInstance to the constructor. Like the npwp factory, that constructor takes a UserRepository
 * rather than a GetProfileUseCase.
 */
package app.kyc.tormerio3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.platform.CrashlyticsLogger;
import com.evvetra.core.domain.usecase.UseCase;
import message.MessageProvider;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over {@code SaveTormeRioCompanyKycUseCase}.
 */
public final class LenderSearchFactory implements Factory {
    /**
     * Unlike its siblings, the repository comes second and the messages third:
     * lenderRepositoryProvider supplies MisaLioRepository and settingsProvider supplies
     * MessageProvider.
     */
    private final Provider useCaseProvider;
    private final Provider lenderRepositoryProvider;
    private final Provider settingsProvider;
    /**
     * userRepositoryProvider yields the UserRepository, fourth in the constructor.
     */
    private final Provider userRepositoryProvider;
    private final Provider configProvider;
    /**
     * sessionProvider yields the CrashlyticsLogger, the last argument.
     */
    private final Provider sessionProvider;

    /**
     * Callers passing providers by position must follow this signature rather than the sibling
     * factories' one, or the casts in get() fail at runtime.
     */
    public LenderSearchFactory(Provider useCaseProvider,
                            Provider lenderRepositoryProvider,
                            Provider settingsProvider,
                            Provider userRepositoryProvider,
                            Provider configProvider,
                            Provider sessionProvider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns a new factory over the given providers, with no checks performed.
     */
    public static LenderSearchFactory create(Provider useCaseProvider,
                                     Provider lenderRepositoryProvider,
                                     Provider settingsProvider,
                                     Provider userRepositoryProvider,
                                     Provider configProvider,
                                     Provider sessionProvider) {
        return new LenderSearchFactory(useCaseProvider, lenderRepositoryProvider, settingsProvider, userRepositoryProvider, configProvider, sessionProvider);
    }

    /**
     * The MisaLioRepository arrives under the parameter name s3urls; it is passed through
     * unchanged in the second constructor slot.
     */
    public static SaveTormeRioCompanyKycUseCase newInstance(UseCase useCase, MisaLioRepository s3urls, MessageProvider messageProvider, UserRepository userRepository, SchedulerProvider config, CrashlyticsLogger crashlyticsLogger) {
        // The constructor receives messageProvider third and userRepository fourth; nothing is
        // converted on the way.
        return new SaveTormeRioCompanyKycUseCase(useCase, s3urls, messageProvider, userRepository, config, crashlyticsLogger);
    }

    /**
     * Builds a new SaveTormeRioCompanyKycUseCase on every call. Each provider is asked
     * once, in field order.
     */
    @Override
    public SaveTormeRioCompanyKycUseCase get() {
        // If the message and repository providers are wired in the sibling order, the second cast
        // fails with ClassCastException before the third provider is asked.
        return newInstance((UseCase) useCaseProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (MessageProvider) settingsProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
