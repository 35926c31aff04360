/*
 * Builds RegisterLenderCompanyRepresentativeViewModel instances from two providers, fulfilling
 * Dagger's Factory contract. get takes one RegisterLenderCompanyRepresentativeUseCase and one
 * UserPreferenceUseCase and passes them through newInstance to the view model constructor in that
 * order. create is a static alternative to the constructor.
 */
package com.evvetra.lender.ui.register.company.representative;

import app.factory.RegisterLenderCompanyRepresentativeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;

public final class CompanyRepresentativeViewModelFactory implements Factory<RegisterLenderCompanyRepresentativeViewModel> {
  private final Provider<RegisterLenderCompanyRepresentativeUseCase> representativeProvider;

  private final Provider<UserPreferenceUseCase> userUseCaseProvider;

  public CompanyRepresentativeViewModelFactory(
      Provider<RegisterLenderCompanyRepresentativeUseCase> representativeProvider,
      Provider<UserPreferenceUseCase> userUseCaseProvider) {
    this.representativeProvider = representativeProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public RegisterLenderCompanyRepresentativeViewModel get() {
    // Both providers are asked on every call, so each new view model gets whatever their bindings
    // yield at that moment.
    return newInstance(representativeProvider.get(), userUseCaseProvider.get());
  }

  public static CompanyRepresentativeViewModelFactory create(
      Provider<RegisterLenderCompanyRepresentativeUseCase> representativeProvider,
      Provider<UserPreferenceUseCase> userUseCaseProvider) {
    return new CompanyRepresentativeViewModelFactory(representativeProvider, userUseCaseProvider);
  }

  /**
   * Callers holding both use cases can build the view model directly, skipping the providers.
   */
  public static RegisterLenderCompanyRepresentativeViewModel newInstance(
      RegisterLenderCompanyRepresentativeUseCase representativeUseCase,
      UserPreferenceUseCase userUseCase) {
    return new RegisterLenderCompanyRepresentativeViewModel(representativeUseCase, userUseCase);
  }
}
