/*
 * Supplies UserBusinessFieldUseCase instances to Dagger from three providers: a core UseCase, the
 * lender UserRepository and a SchedulerProvider. Each get resolves them once and constructs a new
 * use case through newInstance, with no caching in this factory.
 */
package com.evvetra.lender.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class UserDetailUseCaseFactory implements Factory<UserBusinessFieldUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> configSourceProvider;

  /**
   * The providers are stored unchecked, and nothing is resolved until get, so building the factory
   * never creates any dependency.
   */
  public UserDetailUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> configSourceProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public UserBusinessFieldUseCase get() {
    return newInstance(coreUseCaseProvider.get(), userRepositoryProvider.get(), configSourceProvider.get());
  }

  public static UserDetailUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> configSourceProvider) {
    return new UserDetailUseCaseFactory(coreUseCaseProvider, userRepositoryProvider, configSourceProvider);
  }

  /**
   * The repository argument is the lender UserRepository imported above.
   */
  public static UserBusinessFieldUseCase newInstance(UseCase coreUseCase,
      UserRepository repository, SchedulerProvider configSource) {
    return new UserBusinessFieldUseCase(coreUseCase, repository, configSource);
  }
}
