package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation;

import Dd.d_2;

import Ud.a_2;

import app.account.deactivate.DeleteAccountUseCase;

/**
 * Builds a CancellationViewModel around the account deletion use case; the provider is queried on
 * every get.
 */
public final class CancellationViewModel_Factory implements d_2<CancellationViewModel> {
  private final a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public CancellationViewModel_Factory(
      a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public CancellationViewModel get() {
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static CancellationViewModel_Factory create(
      a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new CancellationViewModel_Factory(deleteAccountUseCaseProvider);
  }

  /**
   * Static path taking the deletion use case directly, without a provider.
   */
  public static CancellationViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new CancellationViewModel(deleteAccountUseCase);
  }
}
