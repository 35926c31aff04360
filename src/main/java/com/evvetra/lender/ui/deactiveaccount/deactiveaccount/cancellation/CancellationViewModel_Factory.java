package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.deactivate.DeleteAccountUseCase;

/**
 * Builds a CancellationViewModel around the account deletion use case; the provider is queried on
 * every get.
 */
public final class CancellationViewModel_Factory implements Factory<CancellationViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public CancellationViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public CancellationViewModel get() {
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static CancellationViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new CancellationViewModel_Factory(deleteAccountUseCaseProvider);
  }

  /**
   * Static path taking the deletion use case directly, without a provider.
   */
  public static CancellationViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new CancellationViewModel(deleteAccountUseCase);
  }
}
