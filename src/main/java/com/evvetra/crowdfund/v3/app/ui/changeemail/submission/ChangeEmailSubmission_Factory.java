/*
 * Builds ChangeEmailViewModel instances for injection from three providers: a Context, the
 * change-email use case and the allow-update use case. get reads each provider once per call, in
 * that order, and passes the results to newInstance, which calls the view model's constructor.
 * create wraps the constructor for static use.
 */
package com.evvetra.crowdfund.v3.app.ui.changeemail.submission;

import android.content.Context;

import app.auth.AllowUpdateUserDataUseCase;

import dagger.internal.Factory;

import app.account.email.ChangeEmailUseCase;

import javax.inject.Provider;

public final class ChangeEmailSubmission_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<AllowUpdateUserDataUseCase> allowUpdateUserDataUseCaseProvider;

  public ChangeEmailSubmission_Factory(Provider<Context> contextProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<AllowUpdateUserDataUseCase> allowUpdateUserDataUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.allowUpdateUserDataUseCaseProvider = allowUpdateUserDataUseCaseProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // A fresh value is drawn from every provider on each get, so whether the Context or the use
    // cases are shared depends on the providers' scopes.
    return newInstance(contextProvider.get(), changeEmailUseCaseProvider.get(), allowUpdateUserDataUseCaseProvider.get());
  }

  public static ChangeEmailSubmission_Factory create(Provider<Context> contextProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<AllowUpdateUserDataUseCase> allowUpdateUserDataUseCaseProvider) {
    return new ChangeEmailSubmission_Factory(contextProvider, changeEmailUseCaseProvider, allowUpdateUserDataUseCaseProvider);
  }

  public static ChangeEmailViewModel newInstance(Context context,
      ChangeEmailUseCase changeEmailUseCase, AllowUpdateUserDataUseCase allowUpdateUserDataUseCase) {
    return new ChangeEmailViewModel(context, changeEmailUseCase, allowUpdateUserDataUseCase);
  }
}
