/*
 * Supplies GetBraveNixUseCase instances to a dependency graph through the Factory interface. Four
 * providers are stored at construction; get() pulls one value from each, in constructor order, and
 * hands them to newInstance, which calls the GetBraveNixUseCase constructor. The static create and
 * newInstance let callers build the factory, or the use case itself, without an existing factory.
 */
package app.bravenix;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

import dagger.internal.Factory;

import app.platform.CrashlyticsLogger;

import javax.inject.Provider;

/**
 * Factory that builds a new GetBraveNixUseCase on every get(). Dependencies are taken from
 * their providers at that moment, not when the factory is built.
 */
public final class UseCaseFactory implements Factory<GetBraveNixUseCase> {
    /**
     * Providers are kept instead of their values so that each get() asks them again.
     */
    private final Provider<UseCase> coreUseCaseProvider;

    /**
     * Supplies the SchedulerProvider passed as the use case's second constructor argument.
     */
    private final Provider<SchedulerProvider> configSourceProvider;

    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public UseCaseFactory(Provider<UseCase> coreUseCaseProvider,
                          Provider<SchedulerProvider> configSourceProvider,
                          Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
                          Provider<UserRepository> userRepositoryProvider) {
        this.coreUseCaseProvider = coreUseCaseProvider;
        this.configSourceProvider = configSourceProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Same as calling the constructor; nothing is checked, so a null provider only fails later,
     * when get() dereferences it.
     */
    public static UseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
                                        Provider<SchedulerProvider> configSourceProvider,
                                        Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
                                        Provider<UserRepository> userRepositoryProvider) {
        return new UseCaseFactory(coreUseCaseProvider, configSourceProvider, crashlyticsLoggerProvider, userRepositoryProvider);
    }

    /**
     * Builds the use case from ready values, bypassing the providers; arguments reach the
     * constructor in the same order.
     */
    public static GetBraveNixUseCase newInstance(UseCase coreUseCase,
                                                      SchedulerProvider configSource,
                                                      CrashlyticsLogger crashlyticsLogger,
                                                      UserRepository userRepository) {
        return new GetBraveNixUseCase(coreUseCase, configSource, crashlyticsLogger, userRepository);
    }

    @Override
    public GetBraveNixUseCase get() {
        // Java evaluates arguments left to right, so a provider that throws stops the later
        // providers from being called.
        return newInstance(coreUseCaseProvider.get(), configSourceProvider.get(),
                crashlyticsLoggerProvider.get(), userRepositoryProvider.get());
    }
}
