/*
 * Builds use case instances for Dagger from four providers: a core UseCase, a UserRepository, a
 * TormeRioRepository and a SchedulerProvider. get resolves all four on each call and newInstance
 * passes them to the constructor, so each call yields a new use case.
 */
package com.evvetra.lender.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.TormeRioRepository;

import contract.SchedulerProvider;

/**
 * Produces UserTormeRioUseCase and uses the crowdfund v3 UserRepository, not the lender
 * one.
 */
public final class UserSettingsUseCaseFactory implements Factory<UserTormeRioUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the TormeRioRepository provider; newInstance receives its value as tormeRioRepository,
   * while the UserRepository arrives under the plain name repository.
   */
  private final Provider<TormeRioRepository> repositoryProvider;

  private final Provider<SchedulerProvider> configSourceProvider;

  public UserSettingsUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TormeRioRepository> repositoryProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public UserTormeRioUseCase get() {
    // Arguments evaluate left to right, so the providers are called in field order and an
    // exception from one stops the rest.
    return newInstance(coreUseCaseProvider.get(), userRepositoryProvider.get(), repositoryProvider.get(), configSourceProvider.get());
  }

  public static UserSettingsUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TormeRioRepository> repositoryProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    return new UserSettingsUseCaseFactory(coreUseCaseProvider, userRepositoryProvider, repositoryProvider, configSourceProvider);
  }

  /**
   * Static, so callers holding the four resolved dependencies can build the use case without
   * providers.
   */
  public static UserTormeRioUseCase newInstance(UseCase coreUseCase,
      UserRepository repository, TormeRioRepository tormeRioRepository,
      SchedulerProvider configSource) {
    return new UserTormeRioUseCase(coreUseCase, repository, tormeRioRepository, configSource);
  }
}
