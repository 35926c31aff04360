/*
 * Dagger factory for VerifyMisaLioPhoneNumberUseCase that adds a UserRepository to the usual
 * repository, scheduler source, logger and base use case. The constructor and create take the
 * providers in the same order as the use case constructor's parameters. newInstance builds the use
 * case directly from values that are already resolved.
 */
package app.di.factory2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a VerifyMisaLioPhoneNumberUseCase from five providers on every get call.
 */
public final class UserAccountUseCaseFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider topUpProvider;
    private final Provider useCaseProvider;
    /**
     * This field is declared last but is passed second: the constructor, create, newInstance and
     * get all keep it in the second position.
     */
    private final Provider userRepositoryProvider;

    public UserAccountUseCaseFactory(Provider repositoryProvider, Provider userRepositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.topUpProvider = topUpProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static UserAccountUseCaseFactory create(Provider repositoryProvider, Provider userRepositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        return new UserAccountUseCaseFactory(repositoryProvider, userRepositoryProvider, sessionProvider, topUpProvider, useCaseProvider);
    }

    public static VerifyMisaLioPhoneNumberUseCase newInstance(MisaLioRepository misaLioRepository, UserRepository userRepository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger, UseCase useCase) {
        return new VerifyMisaLioPhoneNumberUseCase(misaLioRepository, userRepository, configSource, crashlyticsLogger, useCase);
    }

    @Override
    public VerifyMisaLioPhoneNumberUseCase get() {
        // Resolves each provider once per call and casts the result to its parameter type, so a
        // mismatched binding surfaces here as a ClassCastException. sessionProvider feeds the
        // SchedulerProvider and topUpProvider feeds the logger.
        return newInstance((MisaLioRepository) this.repositoryProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (SchedulerProvider) this.sessionProvider.get(), (CrashlyticsLogger) this.topUpProvider.get(), (UseCase) this.useCaseProvider.get());
    }
}
