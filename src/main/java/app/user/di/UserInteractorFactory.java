/*
 * Builds a BankAccountUseCase for dependency injection from four injected providers, resolving
 * each one only when get is called. The static create mirrors the constructor, and
 * provideUserInteractor does the actual construction, so the provider path and a direct call
 * produce equivalent objects.
 */
package app.user.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.repository.UserRepository;

import com.evvetra.core.domain.usecase.UseCase;

import message.MessageProvider;

import contract.SchedulerProvider;

public final class UserInteractorFactory implements Factory<BankAccountUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UseCase> useCaseProvider;

  /**
   * Supplies the MessageProvider, which reaches BankAccountUseCase as its third constructor
   * argument.
   */
  private final Provider<MessageProvider> executorProvider;

  /**
   * Supplies the SchedulerProvider, passed as the last constructor argument.
   */
  private final Provider<SchedulerProvider> configProvider;

  public UserInteractorFactory(Provider<UserRepository> repositoryProvider,
      Provider<UseCase> useCaseProvider, Provider<MessageProvider> executorProvider,
      Provider<SchedulerProvider> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BankAccountUseCase get() {
    // Every provider is resolved on each call, so each get builds a new BankAccountUseCase.
    return provideUserInteractor(repositoryProvider.get(), useCaseProvider.get(), executorProvider.get(), configProvider.get());
  }

  public static UserInteractorFactory create(Provider<UserRepository> repositoryProvider,
      Provider<UseCase> useCaseProvider, Provider<MessageProvider> executorProvider,
      Provider<SchedulerProvider> configProvider) {
    return new UserInteractorFactory(repositoryProvider, useCaseProvider, executorProvider, configProvider);
  }

  public static BankAccountUseCase provideUserInteractor(UserRepository repository,
      UseCase useCase, MessageProvider executor, SchedulerProvider config) {
    // Argument order must match the BankAccountUseCase constructor: repository, use case, message
    // provider, scheduler provider.
    return new BankAccountUseCase(repository, useCase, executor, config);
  }
}
