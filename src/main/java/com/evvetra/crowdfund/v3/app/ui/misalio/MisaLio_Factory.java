/*
 * Reads one GetProfileUseCase from its provider on each get and passes it through newInstance to
 * the MisaLioViewModel constructor; create returns a new factory on each call.
 */
package com.evvetra.crowdfund.v3.app.ui.misalio;

import app.auth.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MisaLioViewModel from the profile use case.
 */
public final class MisaLio_Factory implements Factory<MisaLioViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public MisaLio_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public MisaLioViewModel get() {
    // Each call yields a new view model, and whether the use case is shared depends on the
    // provider.
    return newInstance(getProfileUseCaseProvider.get());
  }

  public static MisaLio_Factory create(Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new MisaLio_Factory(getProfileUseCaseProvider);
  }

  public static MisaLioViewModel newInstance(GetProfileUseCase getProfileUseCase) {
    return new MisaLioViewModel(getProfileUseCase);
  }
}
