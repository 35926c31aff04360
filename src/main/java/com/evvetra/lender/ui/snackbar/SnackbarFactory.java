package com.evvetra.lender.ui.snackbar;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.factory2.GetMisaLioTormeRioCompanyDataUseCase;

import app.auth.GetProfileUseCase;

/**
 * Despite its name, this factory produces KycDeadlineViewModel from the profile and document use
 * cases.
 */
public final class SnackbarFactory implements Factory<KycDeadlineViewModel> {
  private final Provider<GetProfileUseCase> firstProvider;

  private final Provider<GetMisaLioTormeRioCompanyDataUseCase> secondProvider;

  public SnackbarFactory(Provider<GetProfileUseCase> firstProvider,
      Provider<GetMisaLioTormeRioCompanyDataUseCase> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SnackbarFactory create(Provider<GetProfileUseCase> firstProvider,
      Provider<GetMisaLioTormeRioCompanyDataUseCase> secondProvider) {
    return new SnackbarFactory(firstProvider, secondProvider);
  }

  public static KycDeadlineViewModel newInstance(GetProfileUseCase getProfileUseCase,
      GetMisaLioTormeRioCompanyDataUseCase documentUseCase) {
    // Profile use case first, document use case second, matching the constructor.
    return new KycDeadlineViewModel(getProfileUseCase, documentUseCase);
  }

  @Override
  public KycDeadlineViewModel get() {
    // Both providers are looked up on every call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
