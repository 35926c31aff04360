/*
 * Supplies WithdrawViewModel with five use cases, held as providers and resolved together in
 * get(). The constructor and create store the providers in the same order that newInstance
 * expects. newInstance hands them to the view model constructor without changes. GetWalletUseCase
 * is the same type WalletFactory uses, while each factory holds its own provider field for it.
 */
package com.evvetra.lender.ui.wallet.withdraw;

import dagger.internal.Factory;

import app.di.factory.GetWalletUseCase;
import app.di.factory.GetTransferTypeUseCase;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.auth.GetProfileUseCase;

/**
 * Builds WithdrawViewModel from the transfer type, profile retrieval, user profile, user
 * preference and wallet use cases.
 */
public final class WithdrawViewModelFactory implements Factory<WithdrawViewModel> {
  /**
   * All five fields are final and the factory keeps no other state, so concurrent get() calls
   * share nothing but the providers themselves.
   */
  private final Provider<GetTransferTypeUseCase> getTransferTypeUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<UserPreferenceUseCase> userPreferenceUseCaseProvider;

  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  public WithdrawViewModelFactory(Provider<GetTransferTypeUseCase> getTransferTypeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<UserPreferenceUseCase> userPreferenceUseCaseProvider, Provider<GetWalletUseCase> getWalletUseCaseProvider) {
    this.getTransferTypeUseCaseProvider = getTransferTypeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.userPreferenceUseCaseProvider = userPreferenceUseCaseProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
  }

  public static WithdrawViewModelFactory create(Provider<GetTransferTypeUseCase> getTransferTypeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<UserPreferenceUseCase> userPreferenceUseCaseProvider, Provider<GetWalletUseCase> getWalletUseCaseProvider) {
    return new WithdrawViewModelFactory(getTransferTypeUseCaseProvider, getProfileUseCaseProvider, userProfileUseCaseProvider, userPreferenceUseCaseProvider, getWalletUseCaseProvider);
  }

  /**
   * GetProfileUseCase and UserProfileUseCase are both required and are passed as separate
   * arguments, second and third.
   */
  public static WithdrawViewModel newInstance(GetTransferTypeUseCase getTransferTypeUseCase,
      GetProfileUseCase getProfileUseCase, UserProfileUseCase userProfileUseCase,
      UserPreferenceUseCase userPreferenceUseCase, GetWalletUseCase getWalletUseCase) {
    return new WithdrawViewModel(getTransferTypeUseCase, getProfileUseCase, userProfileUseCase, userPreferenceUseCase, getWalletUseCase);
  }

  @Override
  public WithdrawViewModel get() {
    // Resolves the providers left to right and returns a new WithdrawViewModel. An exception from
    // any provider means no view model is built.
    return newInstance(getTransferTypeUseCaseProvider.get(), getProfileUseCaseProvider.get(), userProfileUseCaseProvider.get(), userPreferenceUseCaseProvider.get(), getWalletUseCaseProvider.get());
  }
}
