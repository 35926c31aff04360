/*
 * Dagger factory producing GetMisaLioTormeRioCompanyDataUseCase from a repository, a scheduler
 * source, a logger and a base use case. The providers are held until get, which resolves each one,
 * casts it and hands the values to newInstance. newInstance can also be called directly with
 * resolved values.
 */
package app.di.factory2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class WalletUseCaseFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider topUpProvider;
    /**
     * These providers are untyped, so type errors appear only as a ClassCastException inside get.
     */
    private final Provider useCaseProvider;

    public WalletUseCaseFactory(Provider repositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.topUpProvider = topUpProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static WalletUseCaseFactory create(Provider repositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        return new WalletUseCaseFactory(repositoryProvider, sessionProvider, topUpProvider, useCaseProvider);
    }

    public static GetMisaLioTormeRioCompanyDataUseCase newInstance(MisaLioRepository misaLioRepository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger, UseCase useCase) {
        return new GetMisaLioTormeRioCompanyDataUseCase(misaLioRepository, configSource, crashlyticsLogger, useCase);
    }

    @Override
    public GetMisaLioTormeRioCompanyDataUseCase get() {
        // Builds a new use case on every call. sessionProvider yields the SchedulerProvider and
        // topUpProvider yields the logger.
        return newInstance((MisaLioRepository) this.repositoryProvider.get(), (SchedulerProvider) this.sessionProvider.get(), (CrashlyticsLogger) this.topUpProvider.get(), (UseCase) this.useCaseProvider.get());
    }
}
