package com.evvetra.lender.ui.misalio.tormerio.individual.npwp;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.user.UserTormeRioUseCase;

import profile.GetProfileUseCase;

import app.usecase.masterdata.NpwpOwnershipUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualNpwpUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioNpwpPresenterFactory implements d_2 {
  // The NPWP ownership use case is in slot 2, before the save use case in slot 3, so the wiring
  // must follow the same order.
  private final a_2 provider1;

  private final a_2 provider2;

  private final a_2 provider3;

  private final a_2 provider4;

  private final a_2 provider5;

  public KycTormeRioNpwpPresenterFactory(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3,
      a_2 provider4, a_2 provider5) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  // Takes the same five providers in the same order as the constructor.
  public static KycTormeRioNpwpPresenterFactory create(
      a_2 provider1,
      a_2 provider2,
      a_2 provider3,
      a_2 provider4, a_2 provider5) {
    return new KycTormeRioNpwpPresenterFactory(provider1, provider2, provider3, provider4, provider5);
  }

  public static KycTormeRioNpwpViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      NpwpOwnershipUseCase npwpOwnershipUseCase,
      SaveTormeRioIndividualNpwpUseCase saveTormeRioIndividualNpwpUseCase,
      UserTormeRioUseCase userTormeRioUseCase, GetProfileUseCase getProfileUseCase) {
    return new KycTormeRioNpwpViewModel(getMisaLioTormeRioIndividualDataUseCase, npwpOwnershipUseCase, saveTormeRioIndividualNpwpUseCase, userTormeRioUseCase, getProfileUseCase);
  }

  // Each call builds a new view model. A provider in the wrong slot throws a ClassCastException
  // here.
  @Override
  public KycTormeRioNpwpViewModel get() {
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) provider1.get(), (NpwpOwnershipUseCase) provider2.get(), (SaveTormeRioIndividualNpwpUseCase) provider3.get(), (UserTormeRioUseCase) provider4.get(), (GetProfileUseCase) provider5.get());
  }
}
