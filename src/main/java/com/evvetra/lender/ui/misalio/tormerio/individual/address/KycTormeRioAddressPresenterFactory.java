/*
 * Builds a TormeRioAddressViewModel from eight use cases. They cover saving and reading individual
 * data, the four location lists, the mailing address and the profile. The constructor or create
 * stores one raw Provider per use case. Every get() asks each provider once, casts the results and
 * passes them to newInstance, which calls the view model constructor with the same eight values.
 * newInstance is also usable on its own when the use cases are already built.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.location.GetCityUseCase;
import app.location.DistrictListUseCase;
import app.location.MailingAddressUseCase;
import app.location.GetProvinceUseCase;
import app.location.GetVillageUseCase;

import app.auth.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveMisaLioTormeRioAddressUseCase;

/**
 * The raw Factory and Provider types make the casts in get() unchecked, which is why these
 * warnings are silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioAddressPresenterFactory implements Factory {
  // The eight providers map in order to the eight parameters of newInstance. Moving one without
  // the others breaks the casts in get().
  private final Provider saveMisaLioTormeRioAddressUseCaseProvider;

  private final Provider getMisaLioTormeRioIndividualDataUseCaseProvider;

  private final Provider getProvinceUseCaseProvider;

  private final Provider getCityUseCaseProvider;

  private final Provider districtListUseCaseProvider;

  private final Provider getVillageUseCaseProvider;

  private final Provider mailingAddressUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  // Stores the providers without checking for null. A null provider is only noticed when get()
  // dereferences it and throws NullPointerException.
  public KycTormeRioAddressPresenterFactory(
      Provider saveMisaLioTormeRioAddressUseCaseProvider,
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider getProvinceUseCaseProvider, Provider getCityUseCaseProvider,
      Provider districtListUseCaseProvider, Provider getVillageUseCaseProvider,
      Provider mailingAddressUseCaseProvider, Provider getProfileUseCaseProvider) {
    this.saveMisaLioTormeRioAddressUseCaseProvider = saveMisaLioTormeRioAddressUseCaseProvider;
    this.getMisaLioTormeRioIndividualDataUseCaseProvider = getMisaLioTormeRioIndividualDataUseCaseProvider;
    this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.districtListUseCaseProvider = districtListUseCaseProvider;
    this.getVillageUseCaseProvider = getVillageUseCaseProvider;
    this.mailingAddressUseCaseProvider = mailingAddressUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  // Static entry point that forwards all eight providers to the constructor unchanged and returns
  // a new factory on every call.
  public static KycTormeRioAddressPresenterFactory create(
      Provider saveMisaLioTormeRioAddressUseCaseProvider,
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider getProvinceUseCaseProvider, Provider getCityUseCaseProvider,
      Provider districtListUseCaseProvider, Provider getVillageUseCaseProvider,
      Provider mailingAddressUseCaseProvider, Provider getProfileUseCaseProvider) {
    return new KycTormeRioAddressPresenterFactory(saveMisaLioTormeRioAddressUseCaseProvider, getMisaLioTormeRioIndividualDataUseCaseProvider, getProvinceUseCaseProvider, getCityUseCaseProvider, districtListUseCaseProvider, getVillageUseCaseProvider, mailingAddressUseCaseProvider, getProfileUseCaseProvider);
  }

  // The location use cases are passed in the order province, city, district, village and mailing
  // address, which matches the view model constructor.
  public static TormeRioAddressViewModel newInstance(
      SaveMisaLioTormeRioAddressUseCase saveMisaLioTormeRioAddressUseCase,
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      GetProvinceUseCase getProvinceUseCase, GetCityUseCase getCityUseCase,
      DistrictListUseCase districtListUseCase, GetVillageUseCase getVillageUseCase,
      MailingAddressUseCase mailingAddressUseCase, GetProfileUseCase getProfileUseCase) {
    // Builds a new view model on each call, and no argument is checked for null before the
    // constructor runs.
    return new TormeRioAddressViewModel(saveMisaLioTormeRioAddressUseCase, getMisaLioTormeRioIndividualDataUseCase, getProvinceUseCase, getCityUseCase, districtListUseCase, getVillageUseCase, mailingAddressUseCase, getProfileUseCase);
  }

  @Override
  public TormeRioAddressViewModel get() {
    // For example, the fifth value comes from districtListUseCaseProvider and is cast to
    // DistrictListUseCase, filling newInstance's fifth parameter. A provider that yields another
    // type makes its cast throw ClassCastException before any view model exists.
    return newInstance((SaveMisaLioTormeRioAddressUseCase) saveMisaLioTormeRioAddressUseCaseProvider.get(), (GetMisaLioTormeRioIndividualDataUseCase) getMisaLioTormeRioIndividualDataUseCaseProvider.get(), (GetProvinceUseCase) getProvinceUseCaseProvider.get(), (GetCityUseCase) getCityUseCaseProvider.get(), (DistrictListUseCase) districtListUseCaseProvider.get(), (GetVillageUseCase) getVillageUseCaseProvider.get(), (MailingAddressUseCase) mailingAddressUseCaseProvider.get(), (GetProfileUseCase) getProfileUseCaseProvider.get());
  }
}
