/*
 * Supplies KycCorporateBankViewModel objects through Dagger's Factory interface. It stores
 * providers for the company bank save use case, the company data read use case and the bank
 * lookup. Each get() resolves all three and hands them, in that order, to newInstance for the view
 * model constructor.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpbank;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.master.GetBankUseCase;

import app.factory5.SaveMisaLioLenderCompanyBankUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;

public final class CorporateBankPresenterFactory implements Factory<KycCorporateBankViewModel> {
  private final Provider<SaveMisaLioLenderCompanyBankUseCase> useCaseProvider;

  private final Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider;

  /**
   * validatorProvider holds GetBankUseCase; its generic type, not the field name, tells which
   * dependency fills the third constructor slot.
   */
  private final Provider<GetBankUseCase> validatorProvider;

  public CorporateBankPresenterFactory(
      Provider<SaveMisaLioLenderCompanyBankUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider,
      Provider<GetBankUseCase> validatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.bankProvider = bankProvider;
    this.validatorProvider = validatorProvider;
  }

  public static CorporateBankPresenterFactory create(
      Provider<SaveMisaLioLenderCompanyBankUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider,
      Provider<GetBankUseCase> validatorProvider) {
    return new CorporateBankPresenterFactory(useCaseProvider, bankProvider, validatorProvider);
  }

  public static KycCorporateBankViewModel newInstance(SaveMisaLioLenderCompanyBankUseCase useCase,
      GetMisaLioLenderCompanyDataUseCase bank, GetBankUseCase validator) {
    return new KycCorporateBankViewModel(useCase, bank, validator);
  }

  @Override
  public KycCorporateBankViewModel get() {
    // No view model is retained, so each call yields a new one.
    return newInstance(useCaseProvider.get(), bankProvider.get(), validatorProvider.get());
  }
}
