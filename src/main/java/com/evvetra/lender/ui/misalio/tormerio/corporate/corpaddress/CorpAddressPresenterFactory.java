/*
 * Builds a CorporateAddressViewModel from five use cases: company data lookup, company address
 * saving, province lookup, city lookup and profile. The constructor and create only store the
 * providers, and the providers are read only inside get. get fetches one instance from each
 * provider in field order and passes them to newInstance, which forwards them unchanged to the
 * view model constructor. Each get call yields a separate view model.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyAddressUseCase;

import app.location.GetCityUseCase;
import app.location.GetProvinceUseCase;

public final class CorpAddressPresenterFactory implements Factory<CorporateAddressViewModel> {
  /**
   * The constructor slot order is company data, address save, province, city, profile. get, create
   * and newInstance must all keep this order, whatever the field names suggest.
   */
  private final Provider<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final Provider<SaveMisaLioTormeRioCompanyAddressUseCase> routerProvider;

  private final Provider<GetProvinceUseCase> analyticsProvider;

  private final Provider<GetCityUseCase> resourcesProvider;

  private final Provider<GetProfileUseCase> validatorProvider;

  public CorpAddressPresenterFactory(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyAddressUseCase> routerProvider,
      Provider<GetProvinceUseCase> analyticsProvider, Provider<GetCityUseCase> resourcesProvider,
      Provider<GetProfileUseCase> validatorProvider) {
    // Only the references are kept. A null provider is not rejected here and shows up as a
    // NullPointerException when get runs.
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public CorporateAddressViewModel get() {
    // Providers are called in the order of this argument list, one call each per get.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), validatorProvider.get());
  }

  public static CorpAddressPresenterFactory create(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyAddressUseCase> routerProvider,
      Provider<GetProvinceUseCase> analyticsProvider, Provider<GetCityUseCase> resourcesProvider,
      Provider<GetProfileUseCase> validatorProvider) {
    return new CorpAddressPresenterFactory(useCaseProvider, routerProvider, analyticsProvider, resourcesProvider, validatorProvider);
  }

  public static CorporateAddressViewModel newInstance(GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyAddressUseCase router, GetProvinceUseCase analytics,
      GetCityUseCase resources, GetProfileUseCase validator) {
    // This method is static, so a view model can be built from use cases that are already
    // resolved, without a factory instance.
    return new CorporateAddressViewModel(useCase, router, analytics, resources, validator);
  }
}
