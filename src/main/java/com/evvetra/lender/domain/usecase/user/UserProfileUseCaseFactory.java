/*
 * Supplies UserPreferenceUseCase instances to Dagger from providers of a core UseCase, the lender
 * UserRepository, SessionStorage and a SchedulerProvider. get resolves the four in order and
 * newInstance passes them to the constructor, so every call returns a new use case.
 */
package com.evvetra.lender.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.storage.SessionStorage;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class UserProfileUseCaseFactory implements Factory<UserPreferenceUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provides the SessionStorage that is passed third to the use case.
   */
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<SchedulerProvider> configSourceProvider;

  public UserProfileUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public UserPreferenceUseCase get() {
    // Arguments evaluate left to right, so if a provider throws, the providers after it are never
    // called and no use case is built.
    return newInstance(coreUseCaseProvider.get(), userRepositoryProvider.get(), sessionStorageProvider.get(), configSourceProvider.get());
  }

  public static UserProfileUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    return new UserProfileUseCaseFactory(coreUseCaseProvider, userRepositoryProvider, sessionStorageProvider, configSourceProvider);
  }

  /**
   * Static, so a use case can be made directly from already resolved dependencies.
   */
  public static UserPreferenceUseCase newInstance(UseCase coreUseCase,
      UserRepository repository, SessionStorage sessionStorage, SchedulerProvider configSource) {
    return new UserPreferenceUseCase(coreUseCase, repository, sessionStorage, configSource);
  }
}
