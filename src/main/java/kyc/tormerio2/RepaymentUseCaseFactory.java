/*
 * Produces SaveTormeRioIndividualBankUseCase for Dagger by resolving stored Providers. get() is
 * the only method that touches the providers. It feeds their values to the static createUseCase,
 * which forwards them unchanged to the use case constructor. create is a static form of the
 * constructor.
 */
package kyc.tormerio2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

import app.auth.GetProfileUseCase;

/**
 * Builds SaveTormeRioIndividualBankUseCase from six providers. Each get() makes a new
 * instance.
 */
public final class RepaymentUseCaseFactory implements Factory<SaveTormeRioIndividualBankUseCase> {

    /**
     * These six providers follow the same six-slot layout as FundingUseCaseFactory; only the type
     * being built differs.
     */
    private final Provider<UseCase> useCase;
    private final Provider<MessageProvider> messageProvider;

    private final Provider<MisaLioRepository> misaLioRepository;

    private final Provider<GetProfileUseCase> getProfileUseCase;
    private final Provider<SchedulerProvider> configSource;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;

    /**
     * Stores references without validation; a null here becomes a NullPointerException at the
     * first get().
     */
    public RepaymentUseCaseFactory(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                   Provider<MisaLioRepository> misaLioRepository,
                                   Provider<GetProfileUseCase> getProfileUseCase, Provider<SchedulerProvider> configSource,
                                   Provider<CrashlyticsLogger> crashlyticsLogger) {
        this.useCase = useCase;
        this.messageProvider = messageProvider;
        this.misaLioRepository = misaLioRepository;
        this.getProfileUseCase = getProfileUseCase;
        this.configSource = configSource;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    public static RepaymentUseCaseFactory create(Provider<UseCase> useCase, Provider<MessageProvider> messageProvider,
                                                 Provider<MisaLioRepository> misaLioRepository,
                                                 Provider<GetProfileUseCase> getProfileUseCase, Provider<SchedulerProvider> configSource,
                                                 Provider<CrashlyticsLogger> crashlyticsLogger) {
        // Passes the arguments through in declaration order, with no defaults filled in.
        return new RepaymentUseCaseFactory(useCase, messageProvider,
                misaLioRepository, getProfileUseCase, configSource,
                crashlyticsLogger);
    }

    /**
     * Bypasses the providers, so calling it resolves nothing; the caller supplies every value in
     * the order shown.
     */
    public static SaveTormeRioIndividualBankUseCase createUseCase(UseCase useCase, MessageProvider messageProvider,
                                                                         MisaLioRepository misaLioRepository,
                                                                         GetProfileUseCase getProfileUseCase, SchedulerProvider configSource,
                                                                         CrashlyticsLogger crashlyticsLogger) {
        return new SaveTormeRioIndividualBankUseCase(useCase, messageProvider,
                misaLioRepository,
                getProfileUseCase, configSource,
                crashlyticsLogger);
    }

    @Override
    public SaveTormeRioIndividualBankUseCase get() {
        // The arguments are evaluated left to right, from useCase.get() first to
        // crashlyticsLogger.get() last. If any provider throws, the providers after it are never
        // called and no use case is built.
        return createUseCase(useCase.get(), messageProvider.get(),
                misaLioRepository.get(),
                getProfileUseCase.get(), configSource.get(),
                crashlyticsLogger.get());
    }
}
