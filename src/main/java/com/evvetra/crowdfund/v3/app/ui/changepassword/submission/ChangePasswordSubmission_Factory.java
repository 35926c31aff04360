/*
 * Builds ChangePasswordViewModel instances from a provider of the change-password use case. get
 * reads the provider and hands the value to newInstance, which calls the constructor.
 */
package com.evvetra.crowdfund.v3.app.ui.changepassword.submission;

import app.changepassword.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordSubmission_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordSubmission_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(changePasswordUseCaseProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it returns a new factory on every call
   * rather than a shared one.
   */
  public static ChangePasswordSubmission_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordSubmission_Factory(changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
