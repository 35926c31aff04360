/*
 * Builds WithdrawConfirmationViewModel from a DoWithdrawUseCase and an AnalyticManager, both
 * resolved from providers when get() runs.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;

import app.di.factory.DoWithdrawUseCase;

public final class WithdrawConfirmationFactory implements Factory<WithdrawConfirmationViewModel> {
  private final Provider<DoWithdrawUseCase> doWithdrawUseCaseProvider;

  /**
   * The AnalyticManager type is also set on WalletWithdrawConfirmationActivity by its members
   * injector. The activity and its view model therefore each receive one, through separate
   * injection paths.
   */
  private final Provider<AnalyticManager> analyticManagerProvider;

  public WithdrawConfirmationFactory(Provider<DoWithdrawUseCase> doWithdrawUseCaseProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    this.doWithdrawUseCaseProvider = doWithdrawUseCaseProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static WithdrawConfirmationFactory create(Provider<DoWithdrawUseCase> doWithdrawUseCaseProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    return new WithdrawConfirmationFactory(doWithdrawUseCaseProvider, analyticManagerProvider);
  }

  public static WithdrawConfirmationViewModel newInstance(DoWithdrawUseCase doWithdrawUseCase,
      AnalyticManager analyticManager) {
    return new WithdrawConfirmationViewModel(doWithdrawUseCase, analyticManager);
  }

  @Override
  public WithdrawConfirmationViewModel get() {
    // Returns a new view model on each call, with the withdraw use case first and the analytics
    // manager second.
    return newInstance(doWithdrawUseCaseProvider.get(), analyticManagerProvider.get());
  }
}
