package com.evvetra.lender.ui.misalio.tormerio.individual.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.master.GetBankUseCase;

import app.auth.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualBankUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioBankPresenterFactory implements Factory {
  // The order of provider1 to provider4 matches the order of the casts in get(). Reordering them
  // without updating get() causes a ClassCastException.
  private final Provider provider1;

  private final Provider provider2;

  private final Provider provider3;

  private final Provider provider4;

  public KycTormeRioBankPresenterFactory(
      Provider provider1,
      Provider provider2,
      Provider provider3, Provider provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  // Takes the same four providers in the same order as the constructor.
  public static KycTormeRioBankPresenterFactory create(
      Provider provider1,
      Provider provider2,
      Provider provider3, Provider provider4) {
    return new KycTormeRioBankPresenterFactory(provider1, provider2, provider3, provider4);
  }

  public static KycTormeRioBankViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveTormeRioIndividualBankUseCase saveTormeRioIndividualBankUseCase,
      GetBankUseCase getBankUseCase, GetProfileUseCase getProfileUseCase) {
    return new KycTormeRioBankViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualBankUseCase, getBankUseCase, getProfileUseCase);
  }

  // Every call gets fresh values from the providers and builds a new view model.
  @Override
  public KycTormeRioBankViewModel get() {
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) provider1.get(), (SaveTormeRioIndividualBankUseCase) provider2.get(), (GetBankUseCase) provider3.get(), (GetProfileUseCase) provider4.get());
  }
}
