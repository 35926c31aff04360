/*
 * Builds KycOccupationViewModel instances from three raw providers. The constructor or create()
 * only stores the providers. Each get() call draws one value from each provider, casts it to its
 * use case type and passes the three to newInstance(), which calls the view model constructor. A
 * provider of the wrong type therefore fails only inside get(), as a ClassCastException.
 */
package com.evvetra.lender.ui.misalio.lender.individual.occupation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di5.GetMisaLioLenderIndividualDataUseCase;
import app.di5.SaveMisaLioLenderIndividualOccupationUseCase;

import app.occupation.CheckPositionAndBusinessFieldUseCase;

public final class OccupationPresenterFactory implements Factory {
  private final Provider saveMisaLioLenderIndividualOccupationUseCaseProvider;

  private final Provider getMisaLioLenderIndividualDataUseCaseProvider;

  /**
   * Must yield a CheckPositionAndBusinessFieldUseCase, the type get() casts it to.
   */
  private final Provider getPositionAndBusinessFieldUseCaseProvider;

  public OccupationPresenterFactory(
      Provider saveMisaLioLenderIndividualOccupationUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getPositionAndBusinessFieldUseCaseProvider) {
    this.saveMisaLioLenderIndividualOccupationUseCaseProvider = saveMisaLioLenderIndividualOccupationUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
    this.getPositionAndBusinessFieldUseCaseProvider = getPositionAndBusinessFieldUseCaseProvider;
  }

  /**
   * Arguments must come in constructor order: the save use case first, then individual data, then
   * position and business field. All three are Provider, so a swap still compiles.
   */
  public static OccupationPresenterFactory create(
      Provider saveMisaLioLenderIndividualOccupationUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getPositionAndBusinessFieldUseCaseProvider) {
    return new OccupationPresenterFactory(saveMisaLioLenderIndividualOccupationUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider, getPositionAndBusinessFieldUseCaseProvider);
  }

  public static KycOccupationViewModel newInstance(
      SaveMisaLioLenderIndividualOccupationUseCase saveMisaLioLenderIndividualOccupationUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
      CheckPositionAndBusinessFieldUseCase getPositionAndBusinessFieldUseCase) {
    return new KycOccupationViewModel(saveMisaLioLenderIndividualOccupationUseCase, getMisaLioLenderIndividualDataUseCase, getPositionAndBusinessFieldUseCase);
  }

  /**
   * Every call builds a new view model; no instance is cached here.
   */
  @Override
  public KycOccupationViewModel get() {
    return newInstance(
        (SaveMisaLioLenderIndividualOccupationUseCase) saveMisaLioLenderIndividualOccupationUseCaseProvider.get(),
        (GetMisaLioLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get(),
        (CheckPositionAndBusinessFieldUseCase) getPositionAndBusinessFieldUseCaseProvider.get());
  }
}
