/*
 * Supplies AccountDeactivateUseCase objects for Dagger. On each get() it draws a UseCase, a
 * DeactiveAccountRepository and a SchedulerProvider from its three providers and passes them, in
 * that order, to newInstance. create wraps the providers in a factory, and newInstance builds the
 * use case from objects that are already resolved.
 */
package app.account.deactivate;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.DeactiveAccountRepository;

import contract.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPresenterFactory implements Factory<AccountDeactivateUseCase> {
    /**
     * Despite its name, this provider yields the SchedulerProvider, which becomes the third
     * constructor argument.
     */
    private final Provider<SchedulerProvider> configSourceProvider;

    private final Provider<DeactiveAccountRepository> repositoryProvider;

    private final Provider<UseCase> useCaseProvider;

    public ProjectPresenterFactory(Provider<UseCase> useCaseProvider, Provider<DeactiveAccountRepository> repositoryProvider, Provider<SchedulerProvider> configSourceProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.configSourceProvider = configSourceProvider;
    }

    /**
     * Nothing is cached here: every call asks each provider again and constructs a new use case.
     * Whether the dependencies are shared depends only on what the providers return.
     */
    @Override // javax.inject.Provider
    public AccountDeactivateUseCase get() {
        return newInstance(this.useCaseProvider.get(), this.repositoryProvider.get(), this.configSourceProvider.get());
    }

    public static ProjectPresenterFactory create(Provider<UseCase> useCaseProvider, Provider<DeactiveAccountRepository> repositoryProvider, Provider<SchedulerProvider> configSourceProvider) {
        return new ProjectPresenterFactory(useCaseProvider, repositoryProvider, configSourceProvider);
    }

    public static AccountDeactivateUseCase newInstance(UseCase useCase, DeactiveAccountRepository deactiveAccountRepository, SchedulerProvider configSource) {
        return new AccountDeactivateUseCase(useCase, deactiveAccountRepository, configSource);
    }
}
