package com.evvetra.lender.ui.misalio.occupationtier.tier1;

import Dd.d_2;

import Ud.a_2;

import occupationdata.OccupationUseCase;

/**
 * A single-provider factory for OccupationTier1ViewModel; each get() builds a new view model.
 */
public final class Tier1PresenterFactory implements d_2 {
  private final a_2 occupationUseCaseProvider;

  public Tier1PresenterFactory(a_2 occupationUseCaseProvider) {
    this.occupationUseCaseProvider = occupationUseCaseProvider;
  }

  public static Tier1PresenterFactory create(a_2 occupationUseCaseProvider) {
    return new Tier1PresenterFactory(occupationUseCaseProvider);
  }

  public static OccupationTier1ViewModel newInstance(OccupationUseCase occupationUseCase) {
    return new OccupationTier1ViewModel(occupationUseCase);
  }

  /**
   * The cast assumes the provider yields an OccupationUseCase.
   */
  @Override
  public OccupationTier1ViewModel get() {
    return newInstance((OccupationUseCase) occupationUseCaseProvider.get());
  }
}
