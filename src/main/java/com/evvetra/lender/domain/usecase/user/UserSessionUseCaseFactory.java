/*
 * Supplies UploadDocumentUseCase instances to Dagger from a lender UserRepository, a
 * SchedulerProvider and a core UseCase. get resolves them and newInstance constructs a new use
 * case on each call.
 */
package com.evvetra.lender.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class UserSessionUseCaseFactory implements Factory<UploadDocumentUseCase> {
  /**
   * Unlike the other factories here, the repository comes first and the core UseCase last,
   * following the use case constructor's parameter order.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> configSourceProvider;

  private final Provider<UseCase> coreUseCaseProvider;

  public UserSessionUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> configSourceProvider, Provider<UseCase> coreUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configSourceProvider = configSourceProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
  }

  @Override
  public UploadDocumentUseCase get() {
    // Providers are resolved in this order, repository first, so a failure there means the others
    // are not called.
    return newInstance(userRepositoryProvider.get(), configSourceProvider.get(), coreUseCaseProvider.get());
  }

  public static UserSessionUseCaseFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> configSourceProvider, Provider<UseCase> coreUseCaseProvider) {
    return new UserSessionUseCaseFactory(userRepositoryProvider, configSourceProvider, coreUseCaseProvider);
  }

  public static UploadDocumentUseCase newInstance(UserRepository repository,
      SchedulerProvider configSource, UseCase coreUseCase) {
    return new UploadDocumentUseCase(repository, configSource, coreUseCase);
  }
}
