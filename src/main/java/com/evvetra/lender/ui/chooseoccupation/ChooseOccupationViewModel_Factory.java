/*
 * Builds ChooseOccupationViewModel instances from a provider of the occupations use case. get
 * reads the provider on each call and forwards the use case through newInstance to the view model
 * constructor.
 */
package com.evvetra.lender.ui.chooseoccupation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.occupation.GetOccupationsUseCase;

public final class ChooseOccupationViewModel_Factory implements Factory<ChooseOccupationViewModel> {
  /**
   * Supplies the occupations use case that becomes the view model's only dependency.
   */
  private final Provider<GetOccupationsUseCase> getBankUseCaseProvider;

  public ChooseOccupationViewModel_Factory(Provider<GetOccupationsUseCase> getBankUseCaseProvider) {
    this.getBankUseCaseProvider = getBankUseCaseProvider;
  }

  @Override
  public ChooseOccupationViewModel get() {
    return newInstance(getBankUseCaseProvider.get());
  }

  public static ChooseOccupationViewModel_Factory create(
      Provider<GetOccupationsUseCase> getBankUseCaseProvider) {
    return new ChooseOccupationViewModel_Factory(getBankUseCaseProvider);
  }

  public static ChooseOccupationViewModel newInstance(GetOccupationsUseCase getBankUseCase) {
    return new ChooseOccupationViewModel(getBankUseCase);
  }
}
