/*
 * Builds AutoInvestmentListViewModel instances from two providers, one for the KYC status check
 * and one for the profile lookup. get resolves both providers and passes them to newInstance,
 * which calls the view model's constructor in the same order.
 */
package com.evvetra.lender.ui.autoinvestment.listactive;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.CheckKycStatusUseCase;
import app.auth.GetProfileUseCase;

public final class ActiveListViewModel_Factory implements Factory<AutoInvestmentListViewModel> {
  private final Provider<CheckKycStatusUseCase> checkKycStatusUseCaseProvider;

  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  /**
   * Neither provider is read here; they are only stored until get runs.
   */
  public ActiveListViewModel_Factory(Provider<CheckKycStatusUseCase> checkKycStatusUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider) {
    this.checkKycStatusUseCaseProvider = checkKycStatusUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public AutoInvestmentListViewModel get() {
    // Both providers are read on each call; the KYC check comes first, matching the constructor's
    // parameter order.
    return newInstance(checkKycStatusUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  public static ActiveListViewModel_Factory create(
      Provider<CheckKycStatusUseCase> checkKycStatusUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider) {
    return new ActiveListViewModel_Factory(checkKycStatusUseCaseProvider, profileUseCaseProvider);
  }

  public static AutoInvestmentListViewModel newInstance(CheckKycStatusUseCase checkKycStatusUseCase,
      GetProfileUseCase profileUseCase) {
    return new AutoInvestmentListViewModel(checkKycStatusUseCase, profileUseCase);
  }
}
