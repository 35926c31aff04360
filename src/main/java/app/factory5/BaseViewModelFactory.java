/*
 * Assembles a SaveMisaLioLenderCompanyAddressUseCase from six dependency sources on each get call,
 * and the factory caches nothing. The constructor or create stores the sources. get pulls one
 * value from each source and hands them to newInstance, which calls the use case constructor
 * directly. Each source is a raw Provider, so only the cast in get fixes the type of each value.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;

import app.auth.GetProfileUseCase;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

public final class BaseViewModelFactory implements Factory {
    private final Provider useCaseProvider;
    /**
     * Supplies the MessageProvider, which is the second argument; the short field names map to
     * types only through the casts in get.
     */
    private final Provider s4Provider;
    private final Provider lenderRepositoryProvider;
    private final Provider m2Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public BaseViewModelFactory(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static BaseViewModelFactory create(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        return new BaseViewModelFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * Parameter order must match the use case constructor: use case, message, repository, profile
     * use case, scheduler source, logger.
     */
    public static SaveMisaLioLenderCompanyAddressUseCase newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, GetProfileUseCase profileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveMisaLioLenderCompanyAddressUseCase(useCase, message, misaLioRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public SaveMisaLioLenderCompanyAddressUseCase get() {
        // Java evaluates the arguments left to right, so the sources are queried in field order. A
        // source that returns an unexpected type fails with ClassCastException before any later
        // source is queried.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
