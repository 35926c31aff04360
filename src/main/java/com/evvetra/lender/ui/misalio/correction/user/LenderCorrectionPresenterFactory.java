/*
 * Supplies KycLenderCorrectionViewModel objects through Dagger's Factory interface. The stored
 * GetProfileUseCase provider is queried on each get(), so each call returns a new view model.
 */
package com.evvetra.lender.ui.misalio.correction.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

public final class LenderCorrectionPresenterFactory implements Factory<KycLenderCorrectionViewModel> {
  private final Provider<GetProfileUseCase> useCaseProvider;

  public LenderCorrectionPresenterFactory(Provider<GetProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static LenderCorrectionPresenterFactory create(
      Provider<GetProfileUseCase> useCaseProvider) {
    return new LenderCorrectionPresenterFactory(useCaseProvider);
  }

  /**
   * This static entry point skips the provider when a GetProfileUseCase is already at hand.
   */
  public static KycLenderCorrectionViewModel newInstance(GetProfileUseCase useCase) {
    return new KycLenderCorrectionViewModel(useCase);
  }

  @Override
  public KycLenderCorrectionViewModel get() {
    return newInstance(useCaseProvider.get());
  }
}
