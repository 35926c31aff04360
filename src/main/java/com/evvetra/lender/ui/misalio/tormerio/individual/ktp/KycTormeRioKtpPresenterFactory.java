/*
 * Builds a KtpTormeRioViewModel from three use cases that read individual data, save the identity
 * card and fetch the profile. The constructor or create stores the raw providers. Each get()
 * resolves every provider once, casts the values and passes them to newInstance, which calls the
 * view model constructor in the same order.
 */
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
  private final Provider getMisaLioTormeRioIndividualDataUseCaseProvider;

  private final Provider saveTormeRioIndividualIdentityCardUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  // Stores the three providers without null checks. A null one fails with NullPointerException
  // only when get() calls it.
  public KycTormeRioKtpPresenterFactory(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider saveTormeRioIndividualIdentityCardUseCaseProvider,
      Provider getProfileUseCaseProvider) {
    this.getMisaLioTormeRioIndividualDataUseCaseProvider = getMisaLioTormeRioIndividualDataUseCaseProvider;
    this.saveTormeRioIndividualIdentityCardUseCaseProvider = saveTormeRioIndividualIdentityCardUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  public static KycTormeRioKtpPresenterFactory create(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider saveTormeRioIndividualIdentityCardUseCaseProvider,
      Provider getProfileUseCaseProvider) {
    return new KycTormeRioKtpPresenterFactory(getMisaLioTormeRioIndividualDataUseCaseProvider, saveTormeRioIndividualIdentityCardUseCaseProvider, getProfileUseCaseProvider);
  }

  // Builds a new view model from ready use cases, so it also works without any providers.
  public static KtpTormeRioViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveTormeRioIndividualIdentityCardUseCase saveTormeRioIndividualIdentityCardUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new KtpTormeRioViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualIdentityCardUseCase, getProfileUseCase);
  }

  @Override
  public KtpTormeRioViewModel get() {
    // Calls the providers in field order. For example, the second value from
    // saveTormeRioIndividualIdentityCardUseCaseProvider is cast to
    // SaveTormeRioIndividualIdentityCardUseCase, and a mismatched type throws ClassCastException.
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) getMisaLioTormeRioIndividualDataUseCaseProvider.get(), (SaveTormeRioIndividualIdentityCardUseCase) saveTormeRioIndividualIdentityCardUseCaseProvider.get(), (GetProfileUseCase) getProfileUseCaseProvider.get());
  }
}
