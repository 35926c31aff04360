/*
 * Supplies UserProfileUseCase instances to Dagger from a core UseCase, the lender UserRepository,
 * the crowdfund v3 UserRepository and a SchedulerProvider. get resolves all four providers on each
 * call and newInstance hands them to the constructor, so every call creates a new use case.
 */
package com.evvetra.lender.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class UserAccountUseCaseFactory implements Factory<UserProfileUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  /**
   * Here the imported simple name UserRepository is the lender type, the reverse of
   * GetDocumentUseCaseFactory, so the crowdfund one below needs its qualified name.
   */
  private final Provider<UserRepository> lenderUserRepositoryProvider;

  private final Provider<com.evvetra.crowdfund.v3.app.domain.repository.UserRepository> crowdfundUserRepositoryProvider;

  private final Provider<SchedulerProvider> configSourceProvider;

  public UserAccountUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> lenderUserRepositoryProvider,
      Provider<com.evvetra.crowdfund.v3.app.domain.repository.UserRepository> crowdfundUserRepositoryProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.lenderUserRepositoryProvider = lenderUserRepositoryProvider;
    this.crowdfundUserRepositoryProvider = crowdfundUserRepositoryProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public UserProfileUseCase get() {
    // Providers are resolved left to right; the lender repository precedes the crowdfund one, as
    // the use case constructor expects.
    return newInstance(coreUseCaseProvider.get(), lenderUserRepositoryProvider.get(), crowdfundUserRepositoryProvider.get(), configSourceProvider.get());
  }

  public static UserAccountUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> lenderUserRepositoryProvider,
      Provider<com.evvetra.crowdfund.v3.app.domain.repository.UserRepository> crowdfundUserRepositoryProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    return new UserAccountUseCaseFactory(coreUseCaseProvider, lenderUserRepositoryProvider, crowdfundUserRepositoryProvider, configSourceProvider);
  }

  /**
   * Static, so the use case can be built from resolved values without providers.
   */
  public static UserProfileUseCase newInstance(UseCase coreUseCase,
      UserRepository lenderUserRepository,
      com.evvetra.crowdfund.v3.app.domain.repository.UserRepository crowdfundUserRepository,
      SchedulerProvider configSource) {
    return new UserProfileUseCase(coreUseCase, lenderUserRepository, crowdfundUserRepository, configSource);
  }
}
