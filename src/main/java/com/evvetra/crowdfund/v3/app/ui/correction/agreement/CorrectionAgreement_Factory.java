/*
 * Builds AgreementViewModel instances from a provider of the agree-terms use case. get reads the
 * provider on each call and passes the value to newInstance, which calls the one-argument
 * constructor.
 */
package com.evvetra.crowdfund.v3.app.ui.correction.agreement;

import app.auth.AgreeTnCUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionAgreement_Factory implements Factory<AgreementViewModel> {
  private final Provider<AgreeTnCUseCase> agreeTnCUseCaseProvider;

  public CorrectionAgreement_Factory(Provider<AgreeTnCUseCase> agreeTnCUseCaseProvider) {
    this.agreeTnCUseCaseProvider = agreeTnCUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    return newInstance(agreeTnCUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to calling the constructor.
   */
  public static CorrectionAgreement_Factory create(
      Provider<AgreeTnCUseCase> agreeTnCUseCaseProvider) {
    return new CorrectionAgreement_Factory(agreeTnCUseCaseProvider);
  }

  public static AgreementViewModel newInstance(AgreeTnCUseCase agreeTnCUseCase) {
    return new AgreementViewModel(agreeTnCUseCase);
  }
}
