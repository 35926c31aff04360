/*
 * Builds SaveMisaLioTormeRioCompanyAddressUseCase objects for an injection graph. Six raw
 * providers are stored at construction. Each get() asks every one of them once, casts the results
 * to the use case's constructor types and passes them to newInstance, which calls that constructor
 * with no further work.
 */
package app.kyc.tormerio3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.platform.CrashlyticsLogger;
import com.evvetra.core.domain.usecase.UseCase;
import message.MessageProvider;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import app.auth.GetProfileUseCase;
import contract.SchedulerProvider;

/**
 * Injection-backed {@link Factory} over
 * {@code SaveMisaLioTormeRioCompanyAddressUseCase}.
 */
public final class LenderMailFactory implements Factory {
    private final Provider useCaseProvider;
    /**
     * settingsProvider is the one that yields the MessageProvider, the second constructor
     * argument.
     */
    private final Provider settingsProvider;
    private final Provider lenderRepositoryProvider;
    /**
     * mailRepositoryProvider yields a GetProfileUseCase, not a repository; the cast in get()
     * depends on that binding.
     */
    private final Provider mailRepositoryProvider;
    private final Provider configProvider;
    private final Provider sessionProvider;

    public LenderMailFactory(Provider useCaseProvider,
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

    /**
     * Static entry point equal to the constructor; it keeps no instance, so two calls give two
     * independent factories over the same providers.
     */
    public static LenderMailFactory create(Provider useCaseProvider,
                                           Provider settingsProvider,
                                           Provider lenderRepositoryProvider,
                                           Provider mailRepositoryProvider,
                                           Provider configProvider,
                                           Provider sessionProvider) {
        return new LenderMailFactory(useCaseProvider, settingsProvider, lenderRepositoryProvider, mailRepositoryProvider, configProvider, sessionProvider);
    }

    /**
     * The argument order mirrors the SaveMisaLioTormeRioCompanyAddressUseCase
     * constructor: use case, messages, repository, profile, config, logger.
     */
    public static SaveMisaLioTormeRioCompanyAddressUseCase newInstance(UseCase gateway, MessageProvider messageProvider, MisaLioRepository misaLioRepository, GetProfileUseCase getProfileUseCase, SchedulerProvider config, CrashlyticsLogger crashlyticsLogger) {
        // Unlike the detail factory, the gateway is passed on as a plain UseCase with no narrowing
        // cast.
        return new SaveMisaLioTormeRioCompanyAddressUseCase(gateway, messageProvider, misaLioRepository, getProfileUseCase, config, crashlyticsLogger);
    }

    /**
     * No instance is cached: every call builds a fresh use case, and whether its dependencies are
     * shared depends only on how each provider is scoped.
     */
    @Override
    public SaveMisaLioTormeRioCompanyAddressUseCase get() {
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) settingsProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) mailRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
