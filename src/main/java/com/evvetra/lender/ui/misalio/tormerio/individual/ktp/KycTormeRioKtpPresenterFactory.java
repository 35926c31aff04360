package com.evvetra.lender.ui.misalio.tormerio.individual.ktp;

import Dd.d_2;

import Ud.a_2;

import profile.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualIdentityCardUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioKtpPresenterFactory implements d_2 {
  // The position of each provider must match the order of the casts in get(). A mismatch causes a
  // ClassCastException when get() is called.
  private final a_2 provider1;

  private final a_2 provider2;

  private final a_2 provider3;

  public KycTormeRioKtpPresenterFactory(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  // Takes the same three providers in the same order as the constructor.
  public static KycTormeRioKtpPresenterFactory create(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3) {
    return new KycTormeRioKtpPresenterFactory(provider1, provider2, provider3);
  }

  public static KycTormeRioKtpViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveTormeRioIndividualIdentityCardUseCase saveTormeRioIndividualIdentityCardUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new KycTormeRioKtpViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualIdentityCardUseCase, getProfileUseCase);
  }

  // Returns a new view model on every call and never caches one.
  @Override
  public KycTormeRioKtpViewModel get() {
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) provider1.get(), (SaveTormeRioIndividualIdentityCardUseCase) provider2.get(), (GetProfileUseCase) provider3.get());
  }
}
