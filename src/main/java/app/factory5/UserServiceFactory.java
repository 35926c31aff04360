/*
 * Creates a fresh SaveMisaLioLenderCompanyNpwpUseCase on every get call by pulling one value from
 * each of six stored providers and forwarding them, cast, through newInstance. The message source
 * stays second, as in the other save factories, while the user repository takes the fourth slot
 * where those factories pass a profile use case.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import com.evvetra.core.domain.usecase.UseCase;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

/**
 * Despite its name this factory builds SaveMisaLioLenderCompanyNpwpUseCase, and it takes a
 * UserRepository from the crowdfund domain package in place of GetProfileUseCase.
 */
public final class UserServiceFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider s4Provider;
    private final Provider lenderRepositoryProvider;
    /**
     * Supplies the crowdfund-domain UserRepository, the same type the identity card factory
     * imports.
     */
    private final Provider userRepositoryProvider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public UserServiceFactory(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.s4Provider = s4Provider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static UserServiceFactory create(Provider useCaseProvider, Provider s4Provider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider v3Provider, Provider t3Provider) {
        return new UserServiceFactory(useCaseProvider, s4Provider, lenderRepositoryProvider, userRepositoryProvider, v3Provider, t3Provider);
    }

    /**
     * The parameter order is use case, message, lender repository, user repository, scheduler
     * source, logger, and get must pass values in exactly this order.
     */
    public static SaveMisaLioLenderCompanyNpwpUseCase newInstance(UseCase useCase, MessageProvider message, MisaLioRepository misaLioRepository, UserRepository userRepository, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveMisaLioLenderCompanyNpwpUseCase(useCase, message, misaLioRepository, userRepository, configSource, crashlytic);
    }

    @Override
    public SaveMisaLioLenderCompanyNpwpUseCase get() {
        // With raw providers, the casts are checked only at run time, so a source of the wrong
        // type fails here with ClassCastException rather than at construction.
        return newInstance((UseCase) useCaseProvider.get(), (MessageProvider) s4Provider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
