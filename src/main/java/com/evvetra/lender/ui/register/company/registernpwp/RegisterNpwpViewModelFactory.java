package com.evvetra.lender.ui.register.company.registernpwp;

import register.RegisterNpwpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a single provider of RegisterNpwpUseCase for the NPWP registration view model.
 */
public final class RegisterNpwpViewModelFactory implements Factory<RegisterNpwpViewModel> {
  private final Provider<RegisterNpwpUseCase> registerProvider;

  public RegisterNpwpViewModelFactory(Provider<RegisterNpwpUseCase> registerProvider) {
    this.registerProvider = registerProvider;
  }

  /**
   * Gets a new value from the provider on every call, with no caching in this factory.
   */
  @Override
  public RegisterNpwpViewModel get() {
    return newInstance(registerProvider.get());
  }

  public static RegisterNpwpViewModelFactory create(
      Provider<RegisterNpwpUseCase> registerProvider) {
    return new RegisterNpwpViewModelFactory(registerProvider);
  }

  public static RegisterNpwpViewModel newInstance(RegisterNpwpUseCase registerUseCase) {
    return new RegisterNpwpViewModel(registerUseCase);
  }
}
