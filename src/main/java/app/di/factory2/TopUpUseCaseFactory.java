/*
 * Dagger factory that constructs a SubmitMisaLioNoChangesUseCase from four injected providers. The
 * constructor and create only store the providers. get pulls one value from each, casts it to the
 * matching constructor parameter type and passes the values to newInstance, which calls the
 * constructor directly. Nothing is cached here, so each get call yields a new use case.
 */
package app.di.factory2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class TopUpUseCaseFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider topUpProvider;
    /**
     * The providers are raw, so a provider that supplies the wrong type fails only at get time,
     * with a ClassCastException.
     */
    private final Provider useCaseProvider;

    public TopUpUseCaseFactory(Provider repositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.topUpProvider = topUpProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static TopUpUseCaseFactory create(Provider repositoryProvider, Provider sessionProvider, Provider topUpProvider, Provider useCaseProvider) {
        return new TopUpUseCaseFactory(repositoryProvider, sessionProvider, topUpProvider, useCaseProvider);
    }

    public static SubmitMisaLioNoChangesUseCase newInstance(MisaLioRepository misaLioRepository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger, UseCase useCase) {
        return new SubmitMisaLioNoChangesUseCase(misaLioRepository, configSource, crashlyticsLogger, useCase);
    }

    @Override
    public SubmitMisaLioNoChangesUseCase get() {
        // Argument order matters here: sessionProvider feeds the SchedulerProvider parameter and
        // topUpProvider feeds the logger parameter.
        return newInstance((MisaLioRepository) this.repositoryProvider.get(), (SchedulerProvider) this.sessionProvider.get(), (CrashlyticsLogger) this.topUpProvider.get(), (UseCase) this.useCaseProvider.get());
    }
}
