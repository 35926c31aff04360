package com.evvetra.lender.ui.autoinvestment;

import Dd.d_2;

import Ud.a_2;

import app.auth.CheckKycStatusUseCase;

/**
 * Builds an AutoInvestmentViewModel from one provider; the provider is read again on every get, so
 * each view model gets whatever instance it returns at that moment.
 */
public final class AutoInvestmentViewModel_Factory implements d_2<AutoInvestmentViewModel> {
  private final a_2<CheckKycStatusUseCase> checkKycStatusUseCaseProvider;

  public AutoInvestmentViewModel_Factory(a_2<CheckKycStatusUseCase> checkKycStatusUseCaseProvider) {
    this.checkKycStatusUseCaseProvider = checkKycStatusUseCaseProvider;
  }

  @Override
  public AutoInvestmentViewModel get() {
    return newInstance(checkKycStatusUseCaseProvider.get());
  }

  public static AutoInvestmentViewModel_Factory create(
      a_2<CheckKycStatusUseCase> checkKycStatusUseCaseProvider) {
    return new AutoInvestmentViewModel_Factory(checkKycStatusUseCaseProvider);
  }

  /**
   * Direct construction path that skips the provider, usable when the caller already holds the use
   * case.
   */
  public static AutoInvestmentViewModel newInstance(CheckKycStatusUseCase checkKycStatusUseCase) {
    return new AutoInvestmentViewModel(checkKycStatusUseCase);
  }
}
