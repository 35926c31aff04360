/*
 * Provides SaveMisaLioTormeRioCompanyNpwpUseCase instances. The six providers are stored at
 * construction and read only in get(), which casts each result to the constructor's parameter type
 * and hands the set to newInstance. newInstance itself is a direct constructor call that callers
 * can also use with prebuilt dependencies.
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
 * Injection-backed {@link Factory} over {@code SaveMisaLioTormeRioCompanyNpwpUseCase}.
 */
public final class LenderRepositoryFactory implements Factory {
    /**
     * settingsProvider supplies MessageProvider, lenderRepositoryProvider supplies
     * MisaLioRepository, and sessionProvider supplies CrashlyticsLogger. Bind them by position.
     */
    private final Provider useCaseProvider;
    private final Provider settingsProvider;
    private final Provider lenderRepositoryProvider;
    /**
     * userRepositoryProvider yields the UserRepository, the fourth constructor argument.
     */
    private final Provider userRepositoryProvider;
    /**
     * configProvider must be bound to a SchedulerProvider, the fifth argument.
     */
    private final Provider configProvider;
    private final Provider sessionProvider;

    /**
     * Keeps references only; a null provider is accepted here and fails with NullPointerException
     * when get() reaches it.
     */
    public LenderRepositoryFactory(Provider useCaseProvider,
                               Provider settingsProvider,
                               Provider lenderRepositoryProvider,
                               Provider userRepositoryProvider,
                               Provider configProvider,
                               Provider sessionProvider) {
        this.useCaseProvider = useCaseProvider;
        this.settingsProvider = settingsProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static alternative to the constructor with identical parameter order.
     */
    public static LenderRepositoryFactory create(Provider useCaseProvider,
                                     Provider settingsProvider,
                                     Provider lenderRepositoryProvider,
                                     Provider userRepositoryProvider,
                                     Provider configProvider,
                                     Provider sessionProvider) {
        return new LenderRepositoryFactory(useCaseProvider, settingsProvider, lenderRepositoryProvider, userRepositoryProvider, configProvider, sessionProvider);
    }

    /**
     * The argument order mirrors the SaveMisaLioTormeRioCompanyNpwpUseCase constructor.
     * This one takes a UserRepository where its siblings take GetProfileUseCase.
     */
    public static SaveMisaLioTormeRioCompanyNpwpUseCase newInstance(UseCase useCase, MessageProvider messageProvider, MisaLioRepository misaLioRepository, UserRepository userRepository, SchedulerProvider config, CrashlyticsLogger crashlyticsLogger) {
        // Arguments are forwarded without checks or conversion; null values reach the constructor
        // unchanged.
        return new SaveMisaLioTormeRioCompanyNpwpUseCase(useCase, messageProvider, misaLioRepository, userRepository, config, crashlyticsLogger);
    }

    /**
     * Produces a new SaveMisaLioTormeRioCompanyNpwpUseCase per call and keeps no reference to it.
     */
    @Override
    public SaveMisaLioTormeRioCompanyNpwpUseCase get() {
        // Providers are asked in field order, and the fourth cast is to UserRepository, so a
        // binding left as GetProfileUseCase, as in the sibling factories, fails here with
        // ClassCastException.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) settingsProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) configProvider.get(), (CrashlyticsLogger) sessionProvider.get());
    }
}
