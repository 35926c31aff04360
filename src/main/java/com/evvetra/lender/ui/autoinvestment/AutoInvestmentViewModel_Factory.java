/*
 * Builds AutoInvestmentViewModel instances from a provider of the KYC status check use case. The
 * get method reads the provider each time and hands the value to newInstance, while create wraps a
 * provider in a new factory.
 */
package com.evvetra.lender.ui.autoinvestment;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.CheckKycStatusUseCase;

public final class AutoInvestmentViewModel_Factory implements Factory<AutoInvestmentViewModel> {
  private final Provider<CheckKycStatusUseCase> checkKycStatusUseCaseProvider;

  public AutoInvestmentViewModel_Factory(Provider<CheckKycStatusUseCase> checkKycStatusUseCaseProvider) {
    this.checkKycStatusUseCaseProvider = checkKycStatusUseCaseProvider;
  }

  @Override
  public AutoInvestmentViewModel get() {
    // Queries the provider on every call, so each call yields a new view model.
    return newInstance(checkKycStatusUseCaseProvider.get());
  }

  public static AutoInvestmentViewModel_Factory create(
      Provider<CheckKycStatusUseCase> checkKycStatusUseCaseProvider) {
    return new AutoInvestmentViewModel_Factory(checkKycStatusUseCaseProvider);
  }

  public static AutoInvestmentViewModel newInstance(CheckKycStatusUseCase checkKycStatusUseCase) {
    return new AutoInvestmentViewModel(checkKycStatusUseCase);
  }
}
