/*
 * Supplies CorporateAddressViewModel objects through Dagger's Factory interface. Five providers
 * are stored at construction: the company address save use case, the company data read use case,
 * and the country, province and city lookups. Each get() resolves all five and passes them
 * positionally to newInstance, which calls the view model constructor in that same order.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpaddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory5.SaveMisaLioLenderCompanyAddressUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;

import app.location.GetProvinceUseCase;
import app.location.GetCityUseCase;
import app.location.GetCountryUseCase;

public final class CorporateAddressPresenterFactory implements Factory<CorporateAddressViewModel> {
  private final Provider<SaveMisaLioLenderCompanyAddressUseCase> useCaseProvider;

  private final Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider;

  /**
   * Trace these slots by their generic type rather than their name: identityProvider carries
   * GetCountryUseCase, contactProvider GetProvinceUseCase and validatorProvider GetCityUseCase.
   */
  private final Provider<GetCountryUseCase> identityProvider;

  private final Provider<GetProvinceUseCase> contactProvider;

  private final Provider<GetCityUseCase> validatorProvider;

  public CorporateAddressPresenterFactory(Provider<SaveMisaLioLenderCompanyAddressUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider,
      Provider<GetCountryUseCase> identityProvider,
      Provider<GetProvinceUseCase> contactProvider,
      Provider<GetCityUseCase> validatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.bankProvider = bankProvider;
    this.identityProvider = identityProvider;
    this.contactProvider = contactProvider;
    this.validatorProvider = validatorProvider;
  }

  public static CorporateAddressPresenterFactory create(
      Provider<SaveMisaLioLenderCompanyAddressUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider,
      Provider<GetCountryUseCase> identityProvider,
      Provider<GetProvinceUseCase> contactProvider,
      Provider<GetCityUseCase> validatorProvider) {
    return new CorporateAddressPresenterFactory(useCaseProvider, bankProvider, identityProvider, contactProvider, validatorProvider);
  }

  public static CorporateAddressViewModel newInstance(SaveMisaLioLenderCompanyAddressUseCase useCase,
      GetMisaLioLenderCompanyDataUseCase bank, GetCountryUseCase identity,
      GetProvinceUseCase contact, GetCityUseCase validator) {
    return new CorporateAddressViewModel(useCase, bank, identity, contact, validator);
  }

  @Override
  public CorporateAddressViewModel get() {
    // The providers are resolved in constructor order on each call and nothing is cached, so every
    // call builds a separate view model. The five parameter types are distinct, so a swapped
    // argument is caught at compile time unless one type is assignable to another.
    return newInstance(useCaseProvider.get(), bankProvider.get(), identityProvider.get(), contactProvider.get(), validatorProvider.get());
  }
}
