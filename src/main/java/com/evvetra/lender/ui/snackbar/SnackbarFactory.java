/*
 * Builds KycDeadlineViewModel from a GetProfileUseCase and a GetMisaLioTormeRioCompanyDataUseCase.
 * Both providers are stored at construction and resolved on each get(); the type produced is
 * KycDeadlineViewModel.
 */
package com.evvetra.lender.ui.snackbar;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.factory2.GetMisaLioTormeRioCompanyDataUseCase;

import app.auth.GetProfileUseCase;

public final class SnackbarFactory implements Factory<KycDeadlineViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetMisaLioTormeRioCompanyDataUseCase> getMisaLioTormeRioCompanyDataUseCaseProvider;

  public SnackbarFactory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMisaLioTormeRioCompanyDataUseCase> getMisaLioTormeRioCompanyDataUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMisaLioTormeRioCompanyDataUseCaseProvider = getMisaLioTormeRioCompanyDataUseCaseProvider;
  }

  public static SnackbarFactory create(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMisaLioTormeRioCompanyDataUseCase> getMisaLioTormeRioCompanyDataUseCaseProvider) {
    return new SnackbarFactory(getProfileUseCaseProvider, getMisaLioTormeRioCompanyDataUseCaseProvider);
  }

  /**
   * The second use case arrives here under the parameter name documentUseCase. It is the
   * GetMisaLioTormeRioCompanyDataUseCase value that get() passes second.
   */
  public static KycDeadlineViewModel newInstance(GetProfileUseCase getProfileUseCase,
      GetMisaLioTormeRioCompanyDataUseCase documentUseCase) {
    return new KycDeadlineViewModel(getProfileUseCase, documentUseCase);
  }

  @Override
  public KycDeadlineViewModel get() {
    // Creates a new KycDeadlineViewModel on each call, with the profile provider's value first.
    return newInstance(getProfileUseCaseProvider.get(), getMisaLioTormeRioCompanyDataUseCaseProvider.get());
  }
}
