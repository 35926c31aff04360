/*
 * Builds RegisterIndividualIdentityViewModel from five providers: GetCountryUseCase,
 * GetReligionUseCase, GetMaritalStatusUseCase, RegisterLenderIndividualIdentityUseCase and
 * UserProfileUseCase. The static create method and the constructor only store the providers, and
 * nothing is resolved until get() runs. get() hands one value from each provider to newInstance.
 * newInstance forwards its arguments unchanged to the view model constructor, so other code can
 * build the view model without providers.
 */
package com.evvetra.lender.ui.register.individual.identity;

import app.factory.RegisterLenderIndividualIdentityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.location.GetCountryUseCase;

import app.usecase.masterdata.GetReligionUseCase;
import app.usecase.masterdata.GetMaritalStatusUseCase;

public final class IdentityViewModelFactory implements Factory<RegisterIndividualIdentityViewModel> {
  private final Provider<GetCountryUseCase> getCountryUseCaseProvider;

  private final Provider<GetReligionUseCase> getReligionUseCaseProvider;

  private final Provider<GetMaritalStatusUseCase> getMaritalStatusUseCaseProvider;

  private final Provider<RegisterLenderIndividualIdentityUseCase> registerLenderIndividualIdentityUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  /**
   * The two master-data providers share a package but have different types, so swapping them
   * will not compile; keep the order aligned with newInstance.
   */
  public IdentityViewModelFactory(Provider<GetCountryUseCase> getCountryUseCaseProvider,
      Provider<GetReligionUseCase> getReligionUseCaseProvider,
      Provider<GetMaritalStatusUseCase> getMaritalStatusUseCaseProvider,
      Provider<RegisterLenderIndividualIdentityUseCase> registerLenderIndividualIdentityUseCaseProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.getReligionUseCaseProvider = getReligionUseCaseProvider;
    this.getMaritalStatusUseCaseProvider = getMaritalStatusUseCaseProvider;
    this.registerLenderIndividualIdentityUseCaseProvider = registerLenderIndividualIdentityUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It keeps no cache, so
   * every call yields a separate factory.
   */
  public static IdentityViewModelFactory create(Provider<GetCountryUseCase> getCountryUseCaseProvider,
      Provider<GetReligionUseCase> getReligionUseCaseProvider,
      Provider<GetMaritalStatusUseCase> getMaritalStatusUseCaseProvider,
      Provider<RegisterLenderIndividualIdentityUseCase> registerLenderIndividualIdentityUseCaseProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new IdentityViewModelFactory(getCountryUseCaseProvider, getReligionUseCaseProvider, getMaritalStatusUseCaseProvider, registerLenderIndividualIdentityUseCaseProvider, userProfileUseCaseProvider);
  }

  /**
   * masterPersonalOptionsUseCase holds the GetReligionUseCase and masterPersonalStatusUseCase
   * holds the GetMaritalStatusUseCase, as their types show. identityDataUseCase is the
   * RegisterLenderIndividualIdentityUseCase.
   */
  public static RegisterIndividualIdentityViewModel newInstance(GetCountryUseCase getCountryUseCase,
      GetReligionUseCase masterPersonalOptionsUseCase,
      GetMaritalStatusUseCase masterPersonalStatusUseCase,
      RegisterLenderIndividualIdentityUseCase identityDataUseCase, UserProfileUseCase userProfileUseCase) {
    return new RegisterIndividualIdentityViewModel(getCountryUseCase, masterPersonalOptionsUseCase,
        masterPersonalStatusUseCase, identityDataUseCase, userProfileUseCase);
  }

  /**
   * A new view model is created on every call. The use case instances it receives are whatever the
   * providers return, which may be shared if those bindings are scoped.
   */
  @Override
  public RegisterIndividualIdentityViewModel get() {
    // Each provider is queried once per call, in declaration order.
    return newInstance(getCountryUseCaseProvider.get(), getReligionUseCaseProvider.get(), getMaritalStatusUseCaseProvider.get(), registerLenderIndividualIdentityUseCaseProvider.get(), userProfileUseCaseProvider.get());
  }
}
