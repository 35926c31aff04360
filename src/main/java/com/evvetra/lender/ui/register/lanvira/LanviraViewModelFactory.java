/*
 * Supplies LanviraRegisterViewModel with five use cases: SubmitKycVerificationUseCase,
 * LanviraIdentityVerify, UserProfileUseCase, UserPreferenceUseCase and GetProfileUseCase. The
 * constructor and create only store the providers. newInstance passes the resolved values to the
 * view model constructor in the same order as the fields. UserProfileUseCase and GetProfileUseCase
 * are distinct types from different packages, and both are required, so neither can stand in for
 * the other.
 */
package com.evvetra.lender.ui.register.lanvira;

import app.factory.SubmitKycVerificationUseCase;
import app.factory.LanviraIdentityVerify;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.auth.GetProfileUseCase;

/**
 * Builds LanviraRegisterViewModel from Lanvira auth and data use cases plus user profile, user
 * preference and profile retrieval.
 */
public final class LanviraViewModelFactory implements Factory<LanviraRegisterViewModel> {
  /**
   * Each provider field is final and set once, so one factory can serve many get() calls.
   */
  private final Provider<SubmitKycVerificationUseCase> submitKycVerificationUseCaseProvider;

  private final Provider<LanviraIdentityVerify> lanviraIdentityVerifyProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<UserPreferenceUseCase> userPreferenceUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public LanviraViewModelFactory(Provider<SubmitKycVerificationUseCase> submitKycVerificationUseCaseProvider,
      Provider<LanviraIdentityVerify> lanviraIdentityVerifyProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<UserPreferenceUseCase> userPreferenceUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.submitKycVerificationUseCaseProvider = submitKycVerificationUseCaseProvider;
    this.lanviraIdentityVerifyProvider = lanviraIdentityVerifyProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.userPreferenceUseCaseProvider = userPreferenceUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the five providers in the same order and shares
   * no state between the factories it creates.
   */
  public static LanviraViewModelFactory create(Provider<SubmitKycVerificationUseCase> submitKycVerificationUseCaseProvider,
      Provider<LanviraIdentityVerify> lanviraIdentityVerifyProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<UserPreferenceUseCase> userPreferenceUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new LanviraViewModelFactory(submitKycVerificationUseCaseProvider, lanviraIdentityVerifyProvider, userProfileUseCaseProvider, userPreferenceUseCaseProvider, getProfileUseCaseProvider);
  }

  /**
   * Each parameter has a distinct type, so a call with the arguments in the wrong order fails to
   * compile rather than wiring the view model incorrectly.
   */
  public static LanviraRegisterViewModel newInstance(SubmitKycVerificationUseCase submitKycVerificationUseCase,
      LanviraIdentityVerify lanviraIdentityVerify, UserProfileUseCase userProfileUseCase,
      UserPreferenceUseCase userPreferenceUseCase, GetProfileUseCase getProfileUseCase) {
    return new LanviraRegisterViewModel(submitKycVerificationUseCase, lanviraIdentityVerify, userProfileUseCase, userPreferenceUseCase, getProfileUseCase);
  }

  @Override
  public LanviraRegisterViewModel get() {
    // Resolves all five providers on each call.
    return newInstance(submitKycVerificationUseCaseProvider.get(), lanviraIdentityVerifyProvider.get(), userProfileUseCaseProvider.get(), userPreferenceUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }
}
