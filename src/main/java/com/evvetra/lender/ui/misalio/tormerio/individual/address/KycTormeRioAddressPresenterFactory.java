package com.evvetra.lender.ui.misalio.tormerio.individual.address;

import Dd.d_2;

import Ud.a_2;

import location.GetCityUseCase;
import location.GetDistrictUseCase;
import location.GetPostalCodeUseCase;
import location.GetProvinceUseCase;
import location.GetVillageUseCase;

import profile.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveMisaLioTormeRioAddressUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioAddressPresenterFactory implements d_2 {
  // provider1 to provider8 map in order to the eight parameters of newInstance. Moving one without
  // the others breaks the casts in get().
  private final a_2 provider1;

  private final a_2 provider2;

  private final a_2 provider3;

  private final a_2 provider4;

  private final a_2 provider5;

  private final a_2 provider6;

  private final a_2 provider7;

  private final a_2 provider8;

  public KycTormeRioAddressPresenterFactory(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3, a_2 provider4,
      a_2 provider5, a_2 provider6,
      a_2 provider7, a_2 provider8) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
  }

  // Takes the same eight providers in the same order as the constructor.
  public static KycTormeRioAddressPresenterFactory create(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3, a_2 provider4,
      a_2 provider5, a_2 provider6,
      a_2 provider7, a_2 provider8) {
    return new KycTormeRioAddressPresenterFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  // The location use cases are passed in the order province, city, district, village and postal
  // code, which matches the view model constructor.
  public static TormeRioAddressViewModel newInstance(
      SaveMisaLioTormeRioAddressUseCase saveMisaLioTormeRioAddressUseCase,
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      GetProvinceUseCase getProvinceUseCase, GetCityUseCase getCityUseCase,
      GetDistrictUseCase getDistrictUseCase, GetVillageUseCase getVillageUseCase,
      GetPostalCodeUseCase getPostalCodeUseCase, GetProfileUseCase getProfileUseCase) {
    return new TormeRioAddressViewModel(saveMisaLioTormeRioAddressUseCase, getMisaLioTormeRioIndividualDataUseCase, getProvinceUseCase, getCityUseCase, getDistrictUseCase, getVillageUseCase, getPostalCodeUseCase, getProfileUseCase);
  }

  // Returns a new view model on each call. A provider placed in the wrong slot throws a
  // ClassCastException when this method runs.
  @Override
  public TormeRioAddressViewModel get() {
    return newInstance((SaveMisaLioTormeRioAddressUseCase) provider1.get(), (GetMisaLioTormeRioIndividualDataUseCase) provider2.get(), (GetProvinceUseCase) provider3.get(), (GetCityUseCase) provider4.get(), (GetDistrictUseCase) provider5.get(), (GetVillageUseCase) provider6.get(), (GetPostalCodeUseCase) provider7.get(), (GetProfileUseCase) provider8.get());
  }
}
