/*
 * Supplies GetDocumentUseCase instances to Dagger from a core UseCase, AccountSettings and two
 * different UserRepository types, one from the crowdfund v3 package and one from the lender
 * package. get resolves the four providers and newInstance passes them to the constructor,
 * building a new use case on every call.
 */
package com.evvetra.lender.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.contract.AccountSettings;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

public final class GetDocumentUseCaseFactory implements Factory<GetDocumentUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<UserRepository> crowdfundUserRepositoryProvider;

  private final Provider<AccountSettings> appInfoProvider;

  /**
   * Written fully qualified because the simple name UserRepository is already imported for the
   * crowdfund v3 type; the two are separate types and cannot be swapped.
   */
  private final Provider<com.evvetra.lender.domain.repository.UserRepository> lenderUserRepositoryProvider;

  public GetDocumentUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> crowdfundUserRepositoryProvider,
      Provider<AccountSettings> appInfoProvider,
      Provider<com.evvetra.lender.domain.repository.UserRepository> lenderUserRepositoryProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.crowdfundUserRepositoryProvider = crowdfundUserRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.lenderUserRepositoryProvider = lenderUserRepositoryProvider;
  }

  @Override
  public GetDocumentUseCase get() {
    // The crowdfund repository comes second and the lender one last, matching newInstance and the
    // use case constructor.
    return newInstance(coreUseCaseProvider.get(), crowdfundUserRepositoryProvider.get(), appInfoProvider.get(), lenderUserRepositoryProvider.get());
  }

  public static GetDocumentUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<UserRepository> crowdfundUserRepositoryProvider,
      Provider<AccountSettings> appInfoProvider,
      Provider<com.evvetra.lender.domain.repository.UserRepository> lenderUserRepositoryProvider) {
    return new GetDocumentUseCaseFactory(coreUseCaseProvider, crowdfundUserRepositoryProvider, appInfoProvider, lenderUserRepositoryProvider);
  }

  public static GetDocumentUseCase newInstance(UseCase coreUseCase,
      UserRepository crowdfundUserRepository, AccountSettings appInfo,
      com.evvetra.lender.domain.repository.UserRepository lenderUserRepository) {
    return new GetDocumentUseCase(coreUseCase, crowdfundUserRepository, appInfo, lenderUserRepository);
  }
}
