/*
 * Builds AgreementViewModel instances for injection from three providers: the agree-terms, profile
 * and user-agreement use cases. The constructor stores the providers. Each get call reads one
 * value from every provider and hands them to newInstance, which calls the three-argument
 * constructor. create is a static shortcut for the constructor, and newInstance can be called
 * directly when the use cases are already at hand.
 */
package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement;

import app.auth.AgreeTnCUseCase;
import app.auth.GetProfileUseCase;
import app.auth.GetUserAgreementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptNewAgreementPresenter_Factory implements Factory<AgreementViewModel> {
  private final Provider<AgreeTnCUseCase> agreeTnCUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetUserAgreementUseCase> getUserAgreementUseCaseProvider;

  public AcceptNewAgreementPresenter_Factory(
      Provider<AgreeTnCUseCase> agreeTnCUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserAgreementUseCase> getUserAgreementUseCaseProvider) {
    this.agreeTnCUseCaseProvider = agreeTnCUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserAgreementUseCaseProvider = getUserAgreementUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Providers are read in constructor-argument order. Every get call builds a new view model,
    // and whether the use cases are shared depends on what the providers return.
    return newInstance(agreeTnCUseCaseProvider.get(), getProfileUseCaseProvider.get(), getUserAgreementUseCaseProvider.get());
  }

  public static AcceptNewAgreementPresenter_Factory create(
      Provider<AgreeTnCUseCase> agreeTnCUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserAgreementUseCase> getUserAgreementUseCaseProvider) {
    return new AcceptNewAgreementPresenter_Factory(agreeTnCUseCaseProvider, getProfileUseCaseProvider, getUserAgreementUseCaseProvider);
  }

  public static AgreementViewModel newInstance(AgreeTnCUseCase agreeTnCUseCase,
      GetProfileUseCase getProfileUseCase, GetUserAgreementUseCase getUserAgreementUseCase) {
    return new AgreementViewModel(agreeTnCUseCase, getProfileUseCase, getUserAgreementUseCase);
  }
}
