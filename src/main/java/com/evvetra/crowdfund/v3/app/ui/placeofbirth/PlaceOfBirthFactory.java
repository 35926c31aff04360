package com.evvetra.crowdfund.v3.app.ui.placeofbirth;

import javax.inject.Provider;
import app.auth.GetProfileUseCase;
import app.location.GetCountryUseCase;
import dagger.internal.Factory;
import app.usecase.masterdata.CitizenshipUseCase;

/**
 * Builds a PlaceOfBirthViewModel from three providers read in a fixed order: country, citizenship,
 * profile.
 */
public final class PlaceOfBirthFactory implements Factory<PlaceOfBirthViewModel> {
  private final Provider firstProvider;

  private final Provider secondProvider;

  private final Provider thirdProvider;

  public PlaceOfBirthFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public PlaceOfBirthViewModel get() {
    // Cast order must match the providers' order; a provider bound in the wrong position fails at
    // this cast, not at construction.
    return newInstance((GetCountryUseCase) firstProvider.get(),
        (CitizenshipUseCase) secondProvider.get(), (GetProfileUseCase) thirdProvider.get());
  }

  public static PlaceOfBirthFactory create(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    return new PlaceOfBirthFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static PlaceOfBirthViewModel newInstance(GetCountryUseCase getCountryUseCase,
      CitizenshipUseCase citizenshipUseCase, GetProfileUseCase getProfileUseCase) {
    return new PlaceOfBirthViewModel(getCountryUseCase, citizenshipUseCase, getProfileUseCase);
  }
}
