/*
 * Builds a SaveMisaLioLenderCompanyIdentityCardUseCase from six providers on each get call. Unlike
 * the address, contact, picture-identity and bank factories, it takes no GetProfileUseCase. It
 * uses a UserRepository from the crowdfund domain package and places both repositories ahead of
 * the MessageProvider. get casts each provider value and hands the set to newInstance.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

import message.MessageProvider;

public final class SaveMisaLioLenderCompanyIdentityCardUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider lenderRepositoryProvider;
    /**
     * The cast in get targets the crowdfund-domain UserRepository imported above, not the
     * lender-domain one used by the data factories.
     */
    private final Provider userRepositoryProvider;
    private final Provider s4Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public SaveMisaLioLenderCompanyIdentityCardUseCaseFactory(Provider useCaseProvider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider s4Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.s4Provider = s4Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static SaveMisaLioLenderCompanyIdentityCardUseCaseFactory create(Provider useCaseProvider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider s4Provider, Provider v3Provider, Provider t3Provider) {
        return new SaveMisaLioLenderCompanyIdentityCardUseCaseFactory(useCaseProvider, lenderRepositoryProvider, userRepositoryProvider, s4Provider, v3Provider, t3Provider);
    }

    /**
     * The order is use case, lender repository, user repository, message source, scheduler source,
     * logger. This follows the field order, not the save factories that put the message source
     * second.
     */
    public static SaveMisaLioLenderCompanyIdentityCardUseCase newInstance(UseCase useCase, MisaLioRepository misaLioRepository, UserRepository userRepository, MessageProvider message, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new SaveMisaLioLenderCompanyIdentityCardUseCase(useCase, misaLioRepository, userRepository, message, configSource, crashlytic);
    }

    @Override
    public SaveMisaLioLenderCompanyIdentityCardUseCase get() {
        // Each call makes six lookups, evaluated left to right. The first provider that throws or
        // yields a wrong type ends the call before any use case is built.
        return newInstance((UseCase) useCaseProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (MessageProvider) s4Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
