/*
 * Supplies MisaLioSubmitViewModel objects through Dagger's Factory interface. Three providers are
 * stored when the factory is built, one each for the contact-change check, the email verification
 * request and the data submission use case. get() resolves each provider and passes the results to
 * newInstance, which forwards them to the view model constructor in that same order.
 */
package com.evvetra.lender.ui.misalio.bottomsheet.submit;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.kyc.IsMisaLioLenderContactChangeUseCase;
import app.kyc.SubmitMisaLioDataUseCase;

import app.di.factory2.RequestMisaLioEmailVerificationUseCase;

public final class SubmitConfirmationPresenterFactory implements Factory<MisaLioSubmitViewModel> {
  private final Provider<IsMisaLioLenderContactChangeUseCase> useCaseProvider;

  private final Provider<RequestMisaLioEmailVerificationUseCase> mapperProvider;

  private final Provider<SubmitMisaLioDataUseCase> validatorProvider;

  public SubmitConfirmationPresenterFactory(
      Provider<IsMisaLioLenderContactChangeUseCase> useCaseProvider,
      Provider<RequestMisaLioEmailVerificationUseCase> mapperProvider,
      Provider<SubmitMisaLioDataUseCase> validatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
  }

  public static SubmitConfirmationPresenterFactory create(
      Provider<IsMisaLioLenderContactChangeUseCase> useCaseProvider,
      Provider<RequestMisaLioEmailVerificationUseCase> mapperProvider,
      Provider<SubmitMisaLioDataUseCase> validatorProvider) {
    return new SubmitConfirmationPresenterFactory(useCaseProvider, mapperProvider, validatorProvider);
  }

  public static MisaLioSubmitViewModel newInstance(IsMisaLioLenderContactChangeUseCase useCase,
      RequestMisaLioEmailVerificationUseCase mapper, SubmitMisaLioDataUseCase validator) {
    // The argument order must match the view model constructor. The three parameter types are
    // distinct, so a swapped pair is caught at compile time unless one type is assignable to the
    // other.
    return new MisaLioSubmitViewModel(useCase, mapper, validator);
  }

  @Override
  public MisaLioSubmitViewModel get() {
    // No instance is kept, so a fresh view model comes back on each call.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), validatorProvider.get());
  }
}
