/*
 * Builds OccupationTier1ViewModel instances from a single raw provider. get() draws a
 * GetOccupationsUseCase from it, casting on the way, and creates a new view model on each call.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.occupation.GetOccupationsUseCase;

public final class Tier1PresenterFactory implements Factory {
  private final Provider occupationUseCaseProvider;

  public Tier1PresenterFactory(Provider occupationUseCaseProvider) {
    this.occupationUseCaseProvider = occupationUseCaseProvider;
  }

  public static Tier1PresenterFactory create(Provider occupationUseCaseProvider) {
    return new Tier1PresenterFactory(occupationUseCaseProvider);
  }

  public static OccupationTier1ViewModel newInstance(GetOccupationsUseCase occupationUseCase) {
    return new OccupationTier1ViewModel(occupationUseCase);
  }

  /**
   * A provider of any other type fails here with a ClassCastException.
   */
  @Override
  public OccupationTier1ViewModel get() {
    return newInstance((GetOccupationsUseCase) occupationUseCaseProvider.get());
  }
}
