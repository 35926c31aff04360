/*
 * Supplies CorporateEmailContactViewModel objects through Dagger's Factory interface. It stores
 * providers for the company contact save use case and the company data read use case. Each get()
 * resolves both and passes them, save first, to newInstance, which calls the view model
 * constructor.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory5.SaveMisaLioLenderCompanyContactUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;

public final class CorporateEmailContactPresenterFactory implements Factory<CorporateEmailContactViewModel> {
  private final Provider<SaveMisaLioLenderCompanyContactUseCase> useCaseProvider;

  /**
   * This field holds GetMisaLioLenderCompanyDataUseCase despite its validator name, and it fills
   * the second constructor slot.
   */
  private final Provider<GetMisaLioLenderCompanyDataUseCase> validatorProvider;

  public CorporateEmailContactPresenterFactory(
      Provider<SaveMisaLioLenderCompanyContactUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> validatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
  }

  public static CorporateEmailContactPresenterFactory create(
      Provider<SaveMisaLioLenderCompanyContactUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> validatorProvider) {
    return new CorporateEmailContactPresenterFactory(useCaseProvider, validatorProvider);
  }

  public static CorporateEmailContactViewModel newInstance(SaveMisaLioLenderCompanyContactUseCase useCase,
      GetMisaLioLenderCompanyDataUseCase validator) {
    return new CorporateEmailContactViewModel(useCase, validator);
  }

  @Override
  public CorporateEmailContactViewModel get() {
    // Nothing is cached, so every call builds a separate view model from the providers' current
    // values.
    return newInstance(useCaseProvider.get(), validatorProvider.get());
  }
}
