/*
 * Builds NpwpGuideLineViewModel instances from one LoadUserUseCase provider, fulfilling Dagger's
 * Factory contract. get takes a value from it, and newInstance passes that value to the view model
 * constructor.
 */
package com.evvetra.lender.ui.register.company.npwpguideline;

import app.factory.LoadUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NpwpGuidelineViewModelFactory implements Factory<NpwpGuideLineViewModel> {
  private final Provider<LoadUserUseCase> npwpProvider;

  public NpwpGuidelineViewModelFactory(Provider<LoadUserUseCase> npwpProvider) {
    this.npwpProvider = npwpProvider;
  }

  @Override
  public NpwpGuideLineViewModel get() {
    // The provider is queried on each call and its result is not cached here.
    return newInstance(npwpProvider.get());
  }

  public static NpwpGuidelineViewModelFactory create(Provider<LoadUserUseCase> npwpProvider) {
    return new NpwpGuidelineViewModelFactory(npwpProvider);
  }

  public static NpwpGuideLineViewModel newInstance(LoadUserUseCase npwpUseCase) {
    return new NpwpGuideLineViewModel(npwpUseCase);
  }
}
