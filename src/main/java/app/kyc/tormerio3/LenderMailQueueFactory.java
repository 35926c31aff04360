/*
 * Produces SaveMisaLioTormeRioCompanyPicIdentityUseCase instances on request. The six providers
 * passed to the constructor or to create are kept unchanged. get() draws one value from each in
 * field order, casts it and forwards the set to newInstance, whose argument list lines up with the
 * fields one to one.
 */
package app.kyc.tormerio3;

import app.auth.GetProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.platform.CrashlyticsLogger;
import com.evvetra.core.domain.usecase.UseCase;
import message.MessageProvider;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over {@code SaveMisaLioTormeRioCompanyPicIdentityUseCase}.
 */
public final class LenderMailQueueFactory implements Factory {
    /**
     * useCaseProvider must yield a UseCase; the value is cast to that interface and then passed on
     * unchanged as the gateway.
     */
    private final Provider useCaseProvider;
    private final Provider settingsProvider;
    private final Provider lenderRepositoryProvider;
    private final Provider mailRepositoryProvider;
    private final Provider configProvider;
    /**
     * sessionProvider yields the CrashlyticsLogger, the last constructor argument.
     */
    private final Provider sessionProvider;

    /**
     * Only assigns fields; no provider is called here, so a misconfigured binding is not noticed
     * until the first get().
     */
    public LenderMailQueueFactory(Provider useCaseProvider,
                                  Provider settingsProvider,
                                  Provider lenderRepositoryProvider,
                                  Provider mailRepositoryProvider,
                                  Provider configProvider,
                                  Provider sessionProvider) {
        this.useCaseProvider = useCaseProvider;
        this.settingsProvider = settingsProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static LenderMailQueueFactory create(Provider useCaseProvider,
                                                Provider settingsProvider,
                                                Provider lenderRepositoryProvider,
                                                Provider mailRepositoryProvider,
                                                Provider configProvider,
                                                Provider sessionProvider) {
        return new LenderMailQueueFactory(useCaseProvider, settingsProvider, lenderRepositoryProvider, mailRepositoryProvider, configProvider, sessionProvider);
    }

    /**
     * The argument order mirrors the SaveMisaLioTormeRioCompanyPicIdentityUseCase
     * constructor, with the profile use case fourth and config fifth.
     */
    public static SaveMisaLioTormeRioCompanyPicIdentityUseCase newInstance(UseCase gateway, MessageProvider messageProvider, MisaLioRepository misaLioRepository, GetProfileUseCase getProfileUseCase, SchedulerProvider config, CrashlyticsLogger crashlyticsLogger) {
        // A direct call with already built objects skips the providers entirely; the arguments are
        // forwarded in the order they were received.
        return new SaveMisaLioTormeRioCompanyPicIdentityUseCase(gateway, messageProvider, misaLioRepository, getProfileUseCase, config, crashlyticsLogger);
    }

    @Override
    public SaveMisaLioTormeRioCompanyPicIdentityUseCase get() {
        // If any provider returns an object of the wrong type, the matching cast throws
        // ClassCastException and no use case is built; for example, a MessageProvider bound to
        // mailRepositoryProvider fails at the GetProfileUseCase cast.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) settingsProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) mailRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
