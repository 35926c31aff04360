/*
 * Builds a PlaceOfBirthViewModel from three use cases: country lookup, citizenship and profile.
 * The constructor and create only keep the providers. get resolves all three each time it is
 * called and hands them to newInstance, so every call yields a fresh view model built from
 * whatever instances the providers return at that moment.
 */
package com.evvetra.crowdfund.v3.app.ui.placeofbirth;

import javax.inject.Provider;
import app.auth.GetProfileUseCase;
import app.location.GetCountryUseCase;
import dagger.internal.Factory;
import app.usecase.masterdata.CitizenshipUseCase;

public final class PlaceOfBirthFactory implements Factory<PlaceOfBirthViewModel> {
  private final Provider getCountryUseCaseProvider;

  private final Provider citizenshipUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  public PlaceOfBirthFactory(Provider getCountryUseCaseProvider,
      Provider citizenshipUseCaseProvider, Provider getProfileUseCaseProvider) {
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.citizenshipUseCaseProvider = citizenshipUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public PlaceOfBirthViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order country,
    // citizenship, profile. If one throws, the later ones are never asked and no view model is
    // built.
    return newInstance((GetCountryUseCase) getCountryUseCaseProvider.get(),
        (CitizenshipUseCase) citizenshipUseCaseProvider.get(), (GetProfileUseCase) getProfileUseCaseProvider.get());
  }

  public static PlaceOfBirthFactory create(Provider getCountryUseCaseProvider,
      Provider citizenshipUseCaseProvider, Provider getProfileUseCaseProvider) {
    return new PlaceOfBirthFactory(getCountryUseCaseProvider, citizenshipUseCaseProvider, getProfileUseCaseProvider);
  }

  public static PlaceOfBirthViewModel newInstance(GetCountryUseCase getCountryUseCase,
      CitizenshipUseCase citizenshipUseCase, GetProfileUseCase getProfileUseCase) {
    return new PlaceOfBirthViewModel(getCountryUseCase, citizenshipUseCase, getProfileUseCase);
  }
}
