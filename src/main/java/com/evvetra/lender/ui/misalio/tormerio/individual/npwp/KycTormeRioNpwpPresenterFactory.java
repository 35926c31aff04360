package com.evvetra.lender.ui.misalio.tormerio.individual.npwp;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserTormeRioUseCase;

import app.auth.GetProfileUseCase;

import app.usecase.masterdata.NpwpOwnershipUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualNpwpUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioNpwpPresenterFactory implements Factory {
  // The NPWP ownership use case is in slot 2, before the save use case in slot 3, so the wiring
  // must follow the same order.
  private final Provider provider1;

  private final Provider provider2;

  private final Provider provider3;

  private final Provider provider4;

  private final Provider provider5;

  public KycTormeRioNpwpPresenterFactory(
      Provider provider1,
      Provider provider2,
      Provider provider3,
      Provider provider4, Provider provider5) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  // Takes the same five providers in the same order as the constructor.
  public static KycTormeRioNpwpPresenterFactory create(
      Provider provider1,
      Provider provider2,
      Provider provider3,
      Provider provider4, Provider provider5) {
    return new KycTormeRioNpwpPresenterFactory(provider1, provider2, provider3, provider4, provider5);
  }

  public static NpwpTormeRioViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      NpwpOwnershipUseCase npwpOwnershipUseCase,
      SaveTormeRioIndividualNpwpUseCase saveTormeRioIndividualNpwpUseCase,
      UserTormeRioUseCase userTormeRioUseCase, GetProfileUseCase getProfileUseCase) {
    return new NpwpTormeRioViewModel(getMisaLioTormeRioIndividualDataUseCase, npwpOwnershipUseCase, saveTormeRioIndividualNpwpUseCase, userTormeRioUseCase, getProfileUseCase);
  }

  // Each call builds a new view model. A provider in the wrong slot throws a ClassCastException
  // here.
  @Override
  public NpwpTormeRioViewModel get() {
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) provider1.get(), (NpwpOwnershipUseCase) provider2.get(), (SaveTormeRioIndividualNpwpUseCase) provider3.get(), (UserTormeRioUseCase) provider4.get(), (GetProfileUseCase) provider5.get());
  }
}
