/*
 * Supplies KycBeneficialCorrectionViewModel objects through Dagger's Factory interface. It holds
 * one GetProfileUseCase provider and builds a new view model from that provider's current value on
 * each get() call.
 */
package com.evvetra.lender.ui.misalio.correction.beneficial;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

public final class BeneficialCorrectionPresenterFactory implements Factory<KycBeneficialCorrectionViewModel> {
  private final Provider<GetProfileUseCase> useCaseProvider;

  public BeneficialCorrectionPresenterFactory(
      Provider<GetProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static BeneficialCorrectionPresenterFactory create(
      Provider<GetProfileUseCase> useCaseProvider) {
    return new BeneficialCorrectionPresenterFactory(useCaseProvider);
  }

  /**
   * This method is static, so a caller that already holds a GetProfileUseCase can build the view
   * model without going through a provider.
   */
  public static KycBeneficialCorrectionViewModel newInstance(GetProfileUseCase useCase) {
    return new KycBeneficialCorrectionViewModel(useCase);
  }

  @Override
  public KycBeneficialCorrectionViewModel get() {
    return newInstance(useCaseProvider.get());
  }
}
