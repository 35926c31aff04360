/*
 * Builds a HasTormeRioViewModel from four use cases held behind raw Provider fields. The
 * constructor, or create, stores the providers. Each get() pulls one value from every provider,
 * casts it to its use case type and passes the four values to newInstance, which calls the view
 * model constructor. Code that already holds the use cases can call newInstance directly and skip
 * the providers.
 */
package com.evvetra.lender.ui.misalio.tormerio.hasbeneficialowner;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.kyc.SaveMisaLioBoTypeUseCase;

import app.auth.GetProfileUseCase;

import app.factory5.GetMisaLioLenderCompanyDataUseCase;

import app.di5.GetMisaLioLenderIndividualDataUseCase;

/**
 * Factory and Provider are used without type arguments, so the casts in get() would otherwise
 * raise unchecked and raw type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasTormeRioPresenterFactory implements Factory {
  // The four provider fields are final and set only in the constructor. get() reads them in the
  // same order the view model constructor takes its arguments.
  private final Provider getProfileUseCaseProvider;

  private final Provider saveMisaLioBoTypeUseCaseProvider;

  private final Provider getMisaLioLenderCompanyDataUseCaseProvider;

  private final Provider getMisaLioLenderIndividualDataUseCaseProvider;

  public HasTormeRioPresenterFactory(Provider getProfileUseCaseProvider,
      Provider saveMisaLioBoTypeUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.saveMisaLioBoTypeUseCaseProvider = saveMisaLioBoTypeUseCaseProvider;
    this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
  }

  public static HasTormeRioPresenterFactory create(
      Provider getProfileUseCaseProvider, Provider saveMisaLioBoTypeUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider) {
    return new HasTormeRioPresenterFactory(getProfileUseCaseProvider, saveMisaLioBoTypeUseCaseProvider, getMisaLioLenderCompanyDataUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider);
  }

  // Passes the use cases straight to the view model constructor without checking for null.
  public static HasTormeRioViewModel newInstance(GetProfileUseCase getProfileUseCase,
      SaveMisaLioBoTypeUseCase saveMisaLioBoTypeUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase) {
    return new HasTormeRioViewModel(getProfileUseCase, saveMisaLioBoTypeUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioLenderIndividualDataUseCase);
  }

  @Override
  public HasTormeRioViewModel get() {
    // Each call builds a new view model and calls get() once on every provider. A provider that
    // returns another type fails its cast with ClassCastException, and a null provider field
    // throws NullPointerException here.
    return newInstance((GetProfileUseCase) getProfileUseCaseProvider.get(), (SaveMisaLioBoTypeUseCase) saveMisaLioBoTypeUseCaseProvider.get(), (GetMisaLioLenderCompanyDataUseCase) getMisaLioLenderCompanyDataUseCaseProvider.get(), (GetMisaLioLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get());
  }
}
