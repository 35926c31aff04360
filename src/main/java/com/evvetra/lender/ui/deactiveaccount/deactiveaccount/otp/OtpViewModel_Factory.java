/*
 * Builds LenderDeactiveAccountOtpViewModel instances from a provider of the account deactivation
 * use case. get resolves the provider on each call and hands the use case to newInstance, which
 * constructs the view model; create wraps a provider in a new factory.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.deactivate.AccountDeactivateUseCase;

public final class OtpViewModel_Factory implements Factory<LenderDeactiveAccountOtpViewModel> {
  private final Provider<AccountDeactivateUseCase> accountDeactivateUseCaseProvider;

  public OtpViewModel_Factory(
      Provider<AccountDeactivateUseCase> accountDeactivateUseCaseProvider) {
    this.accountDeactivateUseCaseProvider = accountDeactivateUseCaseProvider;
  }

  @Override
  public LenderDeactiveAccountOtpViewModel get() {
    // Resolves the provider on every call, so each call returns a new view model.
    return newInstance(accountDeactivateUseCaseProvider.get());
  }

  public static OtpViewModel_Factory create(
      Provider<AccountDeactivateUseCase> accountDeactivateUseCaseProvider) {
    return new OtpViewModel_Factory(accountDeactivateUseCaseProvider);
  }

  public static LenderDeactiveAccountOtpViewModel newInstance(
      AccountDeactivateUseCase accountDeactivateUseCase) {
    return new LenderDeactiveAccountOtpViewModel(accountDeactivateUseCase);
  }
}
