/*
 * Builds RegisterNpwpViewModel instances, fulfilling Dagger's Factory contract. get asks the
 * stored provider for a use case, and newInstance constructs the view model with it.
 */
package com.evvetra.lender.ui.register.company.registernpwp;

import app.factory.SubmitNpwpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a single provider of SubmitNpwpUseCase for the NPWP registration view model.
 */
public final class RegisterNpwpViewModelFactory implements Factory<RegisterNpwpViewModel> {
  private final Provider<SubmitNpwpUseCase> registerProvider;

  public RegisterNpwpViewModelFactory(Provider<SubmitNpwpUseCase> registerProvider) {
    this.registerProvider = registerProvider;
  }

  @Override
  public RegisterNpwpViewModel get() {
    // Nothing is cached; each call queries the provider and constructs a new view model.
    return newInstance(registerProvider.get());
  }

  public static RegisterNpwpViewModelFactory create(
      Provider<SubmitNpwpUseCase> registerProvider) {
    return new RegisterNpwpViewModelFactory(registerProvider);
  }

  public static RegisterNpwpViewModel newInstance(SubmitNpwpUseCase registerUseCase) {
    return new RegisterNpwpViewModel(registerUseCase);
  }
}
