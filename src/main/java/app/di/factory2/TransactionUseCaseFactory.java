/*
 * Wires a repository, a scheduler source, a logger and a base use case into a
 * RequestMisaLioEmailVerificationUseCase for Dagger. The static create mirrors the constructor.
 * newInstance lets callers build the use case directly from values that are already resolved,
 * without providers.
 */
package app.di.factory2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a RequestMisaLioEmailVerificationUseCase from four providers on every get call.
 */
public final class TransactionUseCaseFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider topUpProvider;
    /**
     * These are raw Provider fields, so the casts in get throw ClassCastException when a binding
     * supplies an unexpected type.
     */
    private final Provider useCaseProvider;

    public TransactionUseCaseFactory(Provider repositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.topUpProvider = topUpProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static TransactionUseCaseFactory create(Provider repositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        return new TransactionUseCaseFactory(repositoryProvider, sessionProvider, topUpProvider, useCaseProvider);
    }

    public static RequestMisaLioEmailVerificationUseCase newInstance(MisaLioRepository misaLioRepository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger, UseCase useCase) {
        return new RequestMisaLioEmailVerificationUseCase(misaLioRepository, configSource, crashlyticsLogger, useCase);
    }

    @Override
    public RequestMisaLioEmailVerificationUseCase get() {
        // Each provider is queried once per call, in parameter order. sessionProvider supplies the
        // SchedulerProvider and topUpProvider supplies the logger, whatever their names suggest.
        return newInstance((MisaLioRepository) this.repositoryProvider.get(), (SchedulerProvider) this.sessionProvider.get(), (CrashlyticsLogger) this.topUpProvider.get(), (UseCase) this.useCaseProvider.get());
    }
}
