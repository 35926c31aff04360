/*
 * Reads a RefreshAppUseCase from its provider on each get and passes it through newInstance to the
 * OnBoardingViewModel constructor.
 */
package com.evvetra.crowdfund.v3.app.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.RefreshAppUseCase;

public final class Onboarding_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<RefreshAppUseCase> refreshAppUseCaseProvider;

  public Onboarding_Factory(Provider<RefreshAppUseCase> refreshAppUseCaseProvider) {
    this.refreshAppUseCaseProvider = refreshAppUseCaseProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance(refreshAppUseCaseProvider.get());
  }

  /**
   * Static shortcut that returns a new factory on each call, equivalent to calling the constructor
   * with the same provider.
   */
  public static Onboarding_Factory create(
      Provider<RefreshAppUseCase> refreshAppUseCaseProvider) {
    return new Onboarding_Factory(refreshAppUseCaseProvider);
  }

  public static OnBoardingViewModel newInstance(RefreshAppUseCase refreshAppUseCase) {
    return new OnBoardingViewModel(refreshAppUseCase);
  }
}
