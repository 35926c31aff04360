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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioAddressPresenterFactory implements Factory {
  // provider1 to provider8 map in order to the eight parameters of newInstance. Moving one without
  // the others breaks the casts in get().
  private final Provider provider1;

  private final Provider provider2;

  private final Provider provider3;

  private final Provider provider4;

  private final Provider provider5;

  private final Provider provider6;

  private final Provider provider7;

  private final Provider provider8;

  public KycTormeRioAddressPresenterFactory(
      Provider provider1,
      Provider provider2,
      Provider provider3, Provider provider4,
      Provider provider5, Provider provider6,
      Provider provider7, Provider provider8) {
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
      Provider provider1,
      Provider provider2,
      Provider provider3, Provider provider4,
      Provider provider5, Provider provider6,
      Provider provider7, Provider provider8) {
    return new KycTormeRioAddressPresenterFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  // The location use cases are passed in the order province, city, district, village and postal
  // code, which matches the view model constructor.
  public static TormeRioAddressViewModel newInstance(
      SaveMisaLioTormeRioAddressUseCase saveMisaLioTormeRioAddressUseCase,
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      GetProvinceUseCase getProvinceUseCase, GetCityUseCase getCityUseCase,
      DistrictListUseCase getDistrictUseCase, GetVillageUseCase getVillageUseCase,
      MailingAddressUseCase getPostalCodeUseCase, GetProfileUseCase getProfileUseCase) {
    return new TormeRioAddressViewModel(saveMisaLioTormeRioAddressUseCase, getMisaLioTormeRioIndividualDataUseCase, getProvinceUseCase, getCityUseCase, getDistrictUseCase, getVillageUseCase, getPostalCodeUseCase, getProfileUseCase);
  }

  // Returns a new view model on each call. A provider placed in the wrong slot throws a
  // ClassCastException when this method runs.
  @Override
  public TormeRioAddressViewModel get() {
    return newInstance((SaveMisaLioTormeRioAddressUseCase) provider1.get(), (GetMisaLioTormeRioIndividualDataUseCase) provider2.get(), (GetProvinceUseCase) provider3.get(), (GetCityUseCase) provider4.get(), (DistrictListUseCase) provider5.get(), (GetVillageUseCase) provider6.get(), (MailingAddressUseCase) provider7.get(), (GetProfileUseCase) provider8.get());
  }
}
