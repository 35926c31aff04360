package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement;

import app.auth.ResendVerificationUseCase;
import app.auth.GetProfileUseCase;
import app.auth.PreferenceDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AgreementViewModel from three use case providers; each get() yields a fresh view
 * model.
 */
public final class AcceptNewAgreementPresenter_Factory implements Factory<AgreementViewModel> {
  private final Provider<ResendVerificationUseCase> agreeTnCUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<PreferenceDispatcher> getUserAgreementUseCaseProvider;

  public AcceptNewAgreementPresenter_Factory(
      Provider<ResendVerificationUseCase> agreeTnCUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferenceDispatcher> getUserAgreementUseCaseProvider) {
    this.agreeTnCUseCaseProvider = agreeTnCUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserAgreementUseCaseProvider = getUserAgreementUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Each provider is asked once per call, in constructor order, so scoped or unscoped bindings
    // behave as the providers define.
    return newInstance(agreeTnCUseCaseProvider.get(), getProfileUseCaseProvider.get(), getUserAgreementUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them.
   */
  public static AcceptNewAgreementPresenter_Factory create(
      Provider<ResendVerificationUseCase> agreeTnCUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferenceDispatcher> getUserAgreementUseCaseProvider) {
    return new AcceptNewAgreementPresenter_Factory(agreeTnCUseCaseProvider, getProfileUseCaseProvider, getUserAgreementUseCaseProvider);
  }

  /**
   * Lets callers build the view model from ready instances, bypassing the providers.
   */
  public static AgreementViewModel newInstance(ResendVerificationUseCase agreeTnCUseCase,
      GetProfileUseCase getProfileUseCase, PreferenceDispatcher getUserAgreementUseCase) {
    return new AgreementViewModel(agreeTnCUseCase, getProfileUseCase, getUserAgreementUseCase);
  }
}
