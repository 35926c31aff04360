package com.evvetra.lender.ui.autoinvestment.listactive;

import Dd.d_2;

import Ud.a_2;

import app.auth.CheckKycStatusUseCase;
import profile.ProfileUseCase;

/**
 * Despite its name, this factory produces AutoInvestmentListViewModel, not a class named
 * ActiveListViewModel.
 */
public final class ActiveListViewModel_Factory implements d_2<AutoInvestmentListViewModel> {
  private final a_2<CheckKycStatusUseCase> checkKycStatusUseCaseProvider;

  private final a_2<ProfileUseCase> profileUseCaseProvider;

  public ActiveListViewModel_Factory(a_2<CheckKycStatusUseCase> checkKycStatusUseCaseProvider,
      a_2<ProfileUseCase> profileUseCaseProvider) {
    this.checkKycStatusUseCaseProvider = checkKycStatusUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public AutoInvestmentListViewModel get() {
    // Both providers are read in argument order on each call, so a fresh view model is built every
    // time get runs.
    return newInstance(checkKycStatusUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  public static ActiveListViewModel_Factory create(
      a_2<CheckKycStatusUseCase> checkKycStatusUseCaseProvider,
      a_2<ProfileUseCase> profileUseCaseProvider) {
    return new ActiveListViewModel_Factory(checkKycStatusUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Argument order must match the AutoInvestmentListViewModel constructor: KYC use case first,
   * profile use case second.
   */
  public static AutoInvestmentListViewModel newInstance(CheckKycStatusUseCase checkKycStatusUseCase,
      ProfileUseCase profileUseCase) {
    return new AutoInvestmentListViewModel(checkKycStatusUseCase, profileUseCase);
  }
}
