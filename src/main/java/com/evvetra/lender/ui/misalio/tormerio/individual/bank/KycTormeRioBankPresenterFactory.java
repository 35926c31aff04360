package com.evvetra.lender.ui.misalio.tormerio.individual.bank;

import Dd.d_2;

import Ud.a_2;

import master.GetBankUseCase;

import profile.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualBankUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioBankPresenterFactory implements d_2 {
  // The order of provider1 to provider4 matches the order of the casts in get(). Reordering them
  // without updating get() causes a ClassCastException.
  private final a_2 provider1;

  private final a_2 provider2;

  private final a_2 provider3;

  private final a_2 provider4;

  public KycTormeRioBankPresenterFactory(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3, a_2 provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  // Takes the same four providers in the same order as the constructor.
  public static KycTormeRioBankPresenterFactory create(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3, a_2 provider4) {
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
