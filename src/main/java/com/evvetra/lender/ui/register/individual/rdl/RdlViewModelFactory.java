package com.evvetra.lender.ui.register.individual.rdl;

import app.user.di.BankAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

/**
 * Builds RegisterLenderIndividualRdlViewModel from a bank account use case and the user profile
 * use case.
 */
public final class RdlViewModelFactory implements Factory<RegisterLenderIndividualRdlViewModel> {
  private final Provider<BankAccountUseCase> firstProvider;

  private final Provider<UserProfileUseCase> secondProvider;

  public RdlViewModelFactory(Provider<BankAccountUseCase> firstProvider,
      Provider<UserProfileUseCase> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static RdlViewModelFactory create(Provider<BankAccountUseCase> firstProvider,
      Provider<UserProfileUseCase> secondProvider) {
    return new RdlViewModelFactory(firstProvider, secondProvider);
  }

  public static RegisterLenderIndividualRdlViewModel newInstance(
      BankAccountUseCase bankAccountUseCase, UserProfileUseCase userProfileUseCase) {
    // The bank account use case comes first, matching the view model constructor.
    return new RegisterLenderIndividualRdlViewModel(bankAccountUseCase, userProfileUseCase);
  }

  @Override
  public RegisterLenderIndividualRdlViewModel get() {
    // Both providers are resolved anew on every call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
