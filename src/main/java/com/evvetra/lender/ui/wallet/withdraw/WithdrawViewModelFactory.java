package com.evvetra.lender.ui.wallet.withdraw;

import dagger.internal.Factory;

import app.di.factory.GetWalletUseCase;
import app.di.factory.GetTransferTypeUseCase;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.auth.GetProfileUseCase;

/**
 * Builds WithdrawViewModel from the withdraw limit, profile retrieval, user profile, user
 * preference and wallet use cases.
 */
public final class WithdrawViewModelFactory implements Factory<WithdrawViewModel> {
  private final Provider<GetTransferTypeUseCase> firstProvider;

  private final Provider<GetProfileUseCase> secondProvider;

  private final Provider<UserProfileUseCase> thirdProvider;

  private final Provider<UserPreferenceUseCase> fourthProvider;

  private final Provider<GetWalletUseCase> fifthProvider;

  public WithdrawViewModelFactory(Provider<GetTransferTypeUseCase> firstProvider,
      Provider<GetProfileUseCase> secondProvider, Provider<UserProfileUseCase> thirdProvider,
      Provider<UserPreferenceUseCase> fourthProvider, Provider<GetWalletUseCase> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static WithdrawViewModelFactory create(Provider<GetTransferTypeUseCase> firstProvider,
      Provider<GetProfileUseCase> secondProvider, Provider<UserProfileUseCase> thirdProvider,
      Provider<UserPreferenceUseCase> fourthProvider, Provider<GetWalletUseCase> fifthProvider) {
    return new WithdrawViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The five use cases are passed positionally; GetProfileUseCase and UserProfileUseCase are
   * distinct types, so keep them in second and third place.
   */
  public static WithdrawViewModel newInstance(GetTransferTypeUseCase withdrawLimitUseCase,
      GetProfileUseCase getProfileUseCase, UserProfileUseCase userProfileUseCase,
      UserPreferenceUseCase userPreferenceUseCase, GetWalletUseCase getWalletUseCase) {
    return new WithdrawViewModel(withdrawLimitUseCase, getProfileUseCase, userProfileUseCase, userPreferenceUseCase, getWalletUseCase);
  }

  @Override
  public WithdrawViewModel get() {
    // All five providers are resolved in field order per call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
