package com.evvetra.lender.ui.wallet.withdrawconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;

import app.di.factory.DoWithdrawUseCase;

/**
 * Builds WithdrawConfirmationViewModel from the withdraw use case and the analytics manager.
 */
public final class WithdrawConfirmationFactory implements Factory<WithdrawConfirmationViewModel> {
  private final Provider<DoWithdrawUseCase> firstProvider;

  private final Provider<AnalyticManager> secondProvider;

  public WithdrawConfirmationFactory(Provider<DoWithdrawUseCase> firstProvider,
      Provider<AnalyticManager> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static WithdrawConfirmationFactory create(Provider<DoWithdrawUseCase> firstProvider,
      Provider<AnalyticManager> secondProvider) {
    return new WithdrawConfirmationFactory(firstProvider, secondProvider);
  }

  public static WithdrawConfirmationViewModel newInstance(DoWithdrawUseCase doWithdrawUseCase,
      AnalyticManager analyticManager) {
    return new WithdrawConfirmationViewModel(doWithdrawUseCase, analyticManager);
  }

  @Override
  public WithdrawConfirmationViewModel get() {
    // Both providers are resolved on every call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
