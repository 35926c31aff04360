/*
 * Builds RegisterLenderIndividualRdlViewModel from a BankAccountUseCase and a UserProfileUseCase.
 * Both providers are resolved only when get() is called and are passed to newInstance in that
 * order.
 */
package com.evvetra.lender.ui.register.individual.rdl;

import app.user.di.BankAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

public final class RdlViewModelFactory implements Factory<RegisterLenderIndividualRdlViewModel> {
  private final Provider<BankAccountUseCase> bankAccountUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public RdlViewModelFactory(Provider<BankAccountUseCase> bankAccountUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.bankAccountUseCaseProvider = bankAccountUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  public static RdlViewModelFactory create(Provider<BankAccountUseCase> bankAccountUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new RdlViewModelFactory(bankAccountUseCaseProvider, userProfileUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases: BankAccountUseCase first and
   * UserProfileUseCase second, matching the constructor.
   */
  public static RegisterLenderIndividualRdlViewModel newInstance(
      BankAccountUseCase bankAccountUseCase, UserProfileUseCase userProfileUseCase) {
    return new RegisterLenderIndividualRdlViewModel(bankAccountUseCase, userProfileUseCase);
  }

  @Override
  public RegisterLenderIndividualRdlViewModel get() {
    // Returns a distinct view model on each call, with both use cases taken from their providers
    // each time.
    return newInstance(bankAccountUseCaseProvider.get(), userProfileUseCaseProvider.get());
  }
}
