/*
 * Builds RegisterCompanyIdentityViewModel instances from nine use-case providers, fulfilling
 * Dagger's Factory contract. get draws one value from each provider in field order and hands them
 * to newInstance. newInstance reorders them before calling the view model constructor. Because the
 * factory's parameter order and the constructor's differ, changing either side means updating the
 * mapping in newInstance.
 */
package com.evvetra.lender.ui.register.company.identity;

import app.factory.RegisterLenderCompanyIdentityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;

import app.usecase.master.BusinessListUseCase;
import app.usecase.master.DocumentTypeUseCase;
import app.usecase.master.GetFeaturedUseCase;
import app.usecase.master.GetItemsUseCase;
import app.usecase.master.ProjectListUseCase;

import app.location.GetCityUseCase;
import app.location.GetProvinceUseCase;

public final class CompanyIdentityViewModelFactory implements Factory<RegisterCompanyIdentityViewModel> {
  /**
   * Supplies UserPreferenceUseCase, which stays first in the constructor call.
   */
  private final Provider<UserPreferenceUseCase> bankProvider;

  /**
   * Supplies ProjectListUseCase, moved to fourth place in the constructor call.
   */
  private final Provider<ProjectListUseCase> companyProvider;

  /**
   * Supplies BusinessListUseCase, moved to fifth.
   */
  private final Provider<BusinessListUseCase> identityProvider;

  /**
   * Supplies DocumentTypeUseCase, moved to sixth.
   */
  private final Provider<DocumentTypeUseCase> ktpProvider;

  /**
   * Supplies GetFeaturedUseCase, moved to third.
   */
  private final Provider<GetFeaturedUseCase> npwpProvider;

  /**
   * Supplies GetItemsUseCase, moved to second.
   */
  private final Provider<GetItemsUseCase> registerProvider;

  /**
   * Supplies GetCityUseCase, moved to eighth.
   */
  private final Provider<GetCityUseCase> userProvider;

  /**
   * Supplies GetProvinceUseCase, moved to seventh.
   */
  private final Provider<GetProvinceUseCase> validationProvider;

  /**
   * Supplies RegisterLenderCompanyIdentityUseCase, which stays last.
   */
  private final Provider<RegisterLenderCompanyIdentityUseCase> representativeProvider;

  public CompanyIdentityViewModelFactory(Provider<UserPreferenceUseCase> bankProvider,
      Provider<ProjectListUseCase> companyProvider,
      Provider<BusinessListUseCase> identityProvider, Provider<DocumentTypeUseCase> ktpProvider,
      Provider<GetFeaturedUseCase> npwpProvider, Provider<GetItemsUseCase> registerProvider,
      Provider<GetCityUseCase> userProvider,
      Provider<GetProvinceUseCase> validationProvider,
      Provider<RegisterLenderCompanyIdentityUseCase> representativeProvider) {
    this.bankProvider = bankProvider;
    this.companyProvider = companyProvider;
    this.identityProvider = identityProvider;
    this.ktpProvider = ktpProvider;
    this.npwpProvider = npwpProvider;
    this.registerProvider = registerProvider;
    this.userProvider = userProvider;
    this.validationProvider = validationProvider;
    this.representativeProvider = representativeProvider;
  }

  @Override
  public RegisterCompanyIdentityViewModel get() {
    // All nine providers are queried on every call, in field order.
    return newInstance(bankProvider.get(), companyProvider.get(), identityProvider.get(), ktpProvider.get(), npwpProvider.get(), registerProvider.get(), userProvider.get(), validationProvider.get(), representativeProvider.get());
  }

  public static CompanyIdentityViewModelFactory create(
      Provider<UserPreferenceUseCase> bankProvider, Provider<ProjectListUseCase> companyProvider,
      Provider<BusinessListUseCase> identityProvider, Provider<DocumentTypeUseCase> ktpProvider,
      Provider<GetFeaturedUseCase> npwpProvider, Provider<GetItemsUseCase> registerProvider,
      Provider<GetCityUseCase> userProvider,
      Provider<GetProvinceUseCase> validationProvider,
      Provider<RegisterLenderCompanyIdentityUseCase> representativeProvider) {
    return new CompanyIdentityViewModelFactory(bankProvider, companyProvider, identityProvider, ktpProvider, npwpProvider, registerProvider, userProvider, validationProvider, representativeProvider);
  }

  public static RegisterCompanyIdentityViewModel newInstance(UserPreferenceUseCase bankUseCase,
      ProjectListUseCase companyUseCase, BusinessListUseCase identityUseCase,
      DocumentTypeUseCase ktpUseCase, GetFeaturedUseCase npwpUseCase,
      GetItemsUseCase registerUseCase, GetCityUseCase userUseCase,
      GetProvinceUseCase validationUseCase,
      RegisterLenderCompanyIdentityUseCase representativeUseCase) {
    // The factory's sixth input, GetItemsUseCase, becomes the constructor's second argument.
    // GetCityUseCase and GetProvinceUseCase swap places, so the province use case comes seventh
    // and the city use case eighth.
    return new RegisterCompanyIdentityViewModel(bankUseCase, registerUseCase, npwpUseCase, companyUseCase, identityUseCase, ktpUseCase, validationUseCase, userUseCase, representativeUseCase);
  }
}
