package com.evvetra.lender.ui.register.individual.identity;

import app.factory.RegisterLenderIndividualIdentityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.location.GetCountryUseCase;

import app.usecase.masterdata.GetReligionUseCase;
import app.usecase.masterdata.GetMaritalStatusUseCase;

/**
 * Builds RegisterIndividualIdentityViewModel from five providers covering country lookup, personal
 * master data, identity data and the user profile.
 */
public final class IdentityViewModelFactory implements Factory<RegisterIndividualIdentityViewModel> {
  private final Provider<GetCountryUseCase> firstProvider;

  private final Provider<GetReligionUseCase> secondProvider;

  private final Provider<GetMaritalStatusUseCase> thirdProvider;

  private final Provider<RegisterLenderIndividualIdentityUseCase> fourthProvider;

  private final Provider<UserProfileUseCase> fifthProvider;

  /**
   * The two master-data providers share a package but have different types, so swapping second and
   * third will not compile; keep the order aligned with newInstance.
   */
  public IdentityViewModelFactory(Provider<GetCountryUseCase> firstProvider,
      Provider<GetReligionUseCase> secondProvider,
      Provider<GetMaritalStatusUseCase> thirdProvider,
      Provider<RegisterLenderIndividualIdentityUseCase> fourthProvider, Provider<UserProfileUseCase> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static IdentityViewModelFactory create(Provider<GetCountryUseCase> firstProvider,
      Provider<GetReligionUseCase> secondProvider,
      Provider<GetMaritalStatusUseCase> thirdProvider,
      Provider<RegisterLenderIndividualIdentityUseCase> fourthProvider, Provider<UserProfileUseCase> fifthProvider) {
    return new IdentityViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Five arguments are forwarded positionally to the view model constructor, so a new dependency
   * must be added here, in create, in the fields and in get together.
   */
  public static RegisterIndividualIdentityViewModel newInstance(GetCountryUseCase getCountryUseCase,
      GetReligionUseCase masterPersonalOptionsUseCase,
      GetMaritalStatusUseCase masterPersonalStatusUseCase,
      RegisterLenderIndividualIdentityUseCase identityDataUseCase, UserProfileUseCase userProfileUseCase) {
    return new RegisterIndividualIdentityViewModel(getCountryUseCase, masterPersonalOptionsUseCase,
        masterPersonalStatusUseCase, identityDataUseCase, userProfileUseCase);
  }

  @Override
  public RegisterIndividualIdentityViewModel get() {
    // Each provider is queried once per call, in declaration order from first to fifth.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
