/*
 * Builds DeactiveAccountSubmissionViewModel instances from two providers, one for the account
 * deactivation use case and one for the account fetch use case. The constructor and create only
 * store them; get resolves both on each call, and newInstance passes them to the view model
 * constructor in that order.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.submission;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.deactivate.AccountDeactivateUseCase;
import app.account.deactivate.FetchAccountsUseCase;

public final class SubmissionViewModel_Factory implements Factory<DeactiveAccountSubmissionViewModel> {
  private final Provider<AccountDeactivateUseCase> accountDeactivateUseCaseProvider;

  private final Provider<FetchAccountsUseCase> fetchAccountsUseCaseProvider;

  public SubmissionViewModel_Factory(
      Provider<AccountDeactivateUseCase> accountDeactivateUseCaseProvider,
      Provider<FetchAccountsUseCase> fetchAccountsUseCaseProvider) {
    this.accountDeactivateUseCaseProvider = accountDeactivateUseCaseProvider;
    this.fetchAccountsUseCaseProvider = fetchAccountsUseCaseProvider;
  }

  @Override
  public DeactiveAccountSubmissionViewModel get() {
    // Deactivation is resolved before fetch, matching the constructor's parameter order; because
    // the two types differ, swapping them would not compile.
    return newInstance(accountDeactivateUseCaseProvider.get(), fetchAccountsUseCaseProvider.get());
  }

  public static SubmissionViewModel_Factory create(
      Provider<AccountDeactivateUseCase> accountDeactivateUseCaseProvider,
      Provider<FetchAccountsUseCase> fetchAccountsUseCaseProvider) {
    return new SubmissionViewModel_Factory(accountDeactivateUseCaseProvider, fetchAccountsUseCaseProvider);
  }

  public static DeactiveAccountSubmissionViewModel newInstance(
      AccountDeactivateUseCase accountDeactivateUseCase,
      FetchAccountsUseCase fetchAccountsUseCase) {
    return new DeactiveAccountSubmissionViewModel(accountDeactivateUseCase, fetchAccountsUseCase);
  }
}
