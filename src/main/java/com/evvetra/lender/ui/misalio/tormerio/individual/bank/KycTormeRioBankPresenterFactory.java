/*
 * Builds a KycTormeRioBankViewModel from four use cases that read individual data, save bank
 * details, list banks and fetch the profile. The providers are stored by the constructor or
 * create. get() resolves each provider once per call, casts the value and forwards all four to
 * newInstance, which calls the view model constructor. The fields are final, so a factory keeps
 * the same providers for its whole life.
 */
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
  // The order of the providers matches the order of the casts in get(). Reordering them
  // without updating get() causes a ClassCastException.
  private final Provider getMisaLioTormeRioIndividualDataUseCaseProvider;

  private final Provider saveTormeRioIndividualBankUseCaseProvider;

  private final Provider getBankUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  // Assigns each provider to its field without null checks. A null one throws NullPointerException
  // only when get() runs.
  public KycTormeRioBankPresenterFactory(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider saveTormeRioIndividualBankUseCaseProvider,
      Provider getBankUseCaseProvider, Provider getProfileUseCaseProvider) {
    this.getMisaLioTormeRioIndividualDataUseCaseProvider = getMisaLioTormeRioIndividualDataUseCaseProvider;
    this.saveTormeRioIndividualBankUseCaseProvider = saveTormeRioIndividualBankUseCaseProvider;
    this.getBankUseCaseProvider = getBankUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  public static KycTormeRioBankPresenterFactory create(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider saveTormeRioIndividualBankUseCaseProvider,
      Provider getBankUseCaseProvider, Provider getProfileUseCaseProvider) {
    return new KycTormeRioBankPresenterFactory(getMisaLioTormeRioIndividualDataUseCaseProvider, saveTormeRioIndividualBankUseCaseProvider, getBankUseCaseProvider, getProfileUseCaseProvider);
  }

  // Callable directly with ready use cases, bypassing the providers, and builds a new view model
  // each time.
  public static KycTormeRioBankViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveTormeRioIndividualBankUseCase saveTormeRioIndividualBankUseCase,
      GetBankUseCase getBankUseCase, GetProfileUseCase getProfileUseCase) {
    return new KycTormeRioBankViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualBankUseCase, getBankUseCase, getProfileUseCase);
  }

  @Override
  public KycTormeRioBankViewModel get() {
    // Calls get() on all four providers in field order. For example, the third value comes from
    // getBankUseCaseProvider and becomes the GetBankUseCase argument.
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) getMisaLioTormeRioIndividualDataUseCaseProvider.get(), (SaveTormeRioIndividualBankUseCase) saveTormeRioIndividualBankUseCaseProvider.get(), (GetBankUseCase) getBankUseCaseProvider.get(), (GetProfileUseCase) getProfileUseCaseProvider.get());
  }
}
