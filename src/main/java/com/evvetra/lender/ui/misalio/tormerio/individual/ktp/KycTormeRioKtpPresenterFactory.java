package com.evvetra.lender.ui.misalio.tormerio.individual.ktp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualIdentityCardUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioKtpPresenterFactory implements Factory {
  // The position of each provider must match the order of the casts in get(). A mismatch causes a
  // ClassCastException when get() is called.
  private final Provider provider1;

  private final Provider provider2;

  private final Provider provider3;

  public KycTormeRioKtpPresenterFactory(
      Provider provider1,
      Provider provider2,
      Provider provider3) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  // Takes the same three providers in the same order as the constructor.
  public static KycTormeRioKtpPresenterFactory create(
      Provider provider1,
      Provider provider2,
      Provider provider3) {
    return new KycTormeRioKtpPresenterFactory(provider1, provider2, provider3);
  }

  public static KtpTormeRioViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveTormeRioIndividualIdentityCardUseCase saveTormeRioIndividualIdentityCardUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new KtpTormeRioViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualIdentityCardUseCase, getProfileUseCase);
  }

  // Returns a new view model on every call and never caches one.
  @Override
  public KtpTormeRioViewModel get() {
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) provider1.get(), (SaveTormeRioIndividualIdentityCardUseCase) provider2.get(), (GetProfileUseCase) provider3.get());
  }
}
