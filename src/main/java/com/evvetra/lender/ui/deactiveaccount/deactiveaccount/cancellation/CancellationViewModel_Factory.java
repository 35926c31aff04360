/*
 * Wraps a provider of the account deletion use case for
 * LenderDeactiveAccountCancellationViewModel. create and the constructor only store the provider;
 * newInstance skips the provider entirely and builds the view model from a use case the caller
 * already has.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.deactivate.DeleteAccountUseCase;

/**
 * Builds a LenderDeactiveAccountCancellationViewModel around the account deletion use case; the provider is queried on
 * every get.
 */
public final class CancellationViewModel_Factory implements Factory<LenderDeactiveAccountCancellationViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public CancellationViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public LenderDeactiveAccountCancellationViewModel get() {
    // Each call constructs a separate view model; sharing one is up to the caller.
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same single provider.
   */
  public static CancellationViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new CancellationViewModel_Factory(deleteAccountUseCaseProvider);
  }

  public static LenderDeactiveAccountCancellationViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new LenderDeactiveAccountCancellationViewModel(deleteAccountUseCase);
  }
}
