/*
 * Builds an NpwpTormeRioViewModel from five use cases: individual data, NPWP ownership options,
 * saving the NPWP, the user use case and the profile. The constructor or create stores one raw
 * Provider each. Every get() asks all five providers once, casts the values and passes them to
 * newInstance, which calls the view model constructor with the same order. The final fields keep a
 * factory bound to the same providers for its whole life.
 */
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
  // Field order here matches the constructor, newInstance and the casts in get().
  // NpwpOwnershipUseCase is second and SaveTormeRioIndividualNpwpUseCase is third.
  private final Provider getMisaLioTormeRioIndividualDataUseCaseProvider;

  private final Provider npwpOwnershipUseCaseProvider;

  private final Provider saveTormeRioIndividualNpwpUseCaseProvider;

  private final Provider userTormeRioUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  public KycTormeRioNpwpPresenterFactory(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider npwpOwnershipUseCaseProvider,
      Provider saveTormeRioIndividualNpwpUseCaseProvider,
      Provider userTormeRioUseCaseProvider, Provider getProfileUseCaseProvider) {
    this.getMisaLioTormeRioIndividualDataUseCaseProvider = getMisaLioTormeRioIndividualDataUseCaseProvider;
    this.npwpOwnershipUseCaseProvider = npwpOwnershipUseCaseProvider;
    this.saveTormeRioIndividualNpwpUseCaseProvider = saveTormeRioIndividualNpwpUseCaseProvider;
    this.userTormeRioUseCaseProvider = userTormeRioUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  public static KycTormeRioNpwpPresenterFactory create(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider npwpOwnershipUseCaseProvider,
      Provider saveTormeRioIndividualNpwpUseCaseProvider,
      Provider userTormeRioUseCaseProvider, Provider getProfileUseCaseProvider) {
    return new KycTormeRioNpwpPresenterFactory(getMisaLioTormeRioIndividualDataUseCaseProvider, npwpOwnershipUseCaseProvider, saveTormeRioIndividualNpwpUseCaseProvider, userTormeRioUseCaseProvider, getProfileUseCaseProvider);
  }

  // Builds a new view model on each call and forwards the five use cases without null checks, so
  // it can be used directly with use cases already built.
  public static NpwpTormeRioViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      NpwpOwnershipUseCase npwpOwnershipUseCase,
      SaveTormeRioIndividualNpwpUseCase saveTormeRioIndividualNpwpUseCase,
      UserTormeRioUseCase userTormeRioUseCase, GetProfileUseCase getProfileUseCase) {
    return new NpwpTormeRioViewModel(getMisaLioTormeRioIndividualDataUseCase, npwpOwnershipUseCase, saveTormeRioIndividualNpwpUseCase, userTormeRioUseCase, getProfileUseCase);
  }

  @Override
  public NpwpTormeRioViewModel get() {
    // Resolves providers left to right. For example, the fourth value from
    // userTormeRioUseCaseProvider is cast to UserTormeRioUseCase. A provider returning another
    // type throws ClassCastException, and a null provider field throws NullPointerException,
    // before any view model is made.
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) getMisaLioTormeRioIndividualDataUseCaseProvider.get(), (NpwpOwnershipUseCase) npwpOwnershipUseCaseProvider.get(), (SaveTormeRioIndividualNpwpUseCase) saveTormeRioIndividualNpwpUseCaseProvider.get(), (UserTormeRioUseCase) userTormeRioUseCaseProvider.get(), (GetProfileUseCase) getProfileUseCaseProvider.get());
  }
}
