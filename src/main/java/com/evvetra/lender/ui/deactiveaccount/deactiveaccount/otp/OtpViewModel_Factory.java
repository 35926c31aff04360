package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp;

import Dd.d_2;

import Ud.a_2;

import app.account.deactivate.AccountDeactivateUseCase;

/**
 * The factory name says OtpViewModel, but the built type is LenderDeactiveAccountOtpViewModel.
 */
public final class OtpViewModel_Factory implements d_2<LenderDeactiveAccountOtpViewModel> {
  private final a_2<AccountDeactivateUseCase> accountDeactivateUseCaseProvider;

  public OtpViewModel_Factory(
      a_2<AccountDeactivateUseCase> accountDeactivateUseCaseProvider) {
    this.accountDeactivateUseCaseProvider = accountDeactivateUseCaseProvider;
  }

  @Override
  public LenderDeactiveAccountOtpViewModel get() {
    // The deactivation use case is fetched from its provider each time a view model is created.
    return newInstance(accountDeactivateUseCaseProvider.get());
  }

  public static OtpViewModel_Factory create(
      a_2<AccountDeactivateUseCase> accountDeactivateUseCaseProvider) {
    return new OtpViewModel_Factory(accountDeactivateUseCaseProvider);
  }

  public static LenderDeactiveAccountOtpViewModel newInstance(
      AccountDeactivateUseCase accountDeactivateUseCase) {
    return new LenderDeactiveAccountOtpViewModel(accountDeactivateUseCase);
  }
}
