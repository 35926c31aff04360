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
  private final Provider<SubmitKycVerificationUseCase> firstProvider;

  private final Provider<LanviraIdentityVerify> secondProvider;

  private final Provider<UserProfileUseCase> thirdProvider;

  private final Provider<UserPreferenceUseCase> fourthProvider;

  private final Provider<GetProfileUseCase> fifthProvider;

  /**
   * UserProfileUseCase and GetProfileUseCase are separate types held in separate providers; keep
   * them in third and fifth positions respectively.
   */
  public LanviraViewModelFactory(Provider<SubmitKycVerificationUseCase> firstProvider,
      Provider<LanviraIdentityVerify> secondProvider, Provider<UserProfileUseCase> thirdProvider,
      Provider<UserPreferenceUseCase> fourthProvider, Provider<GetProfileUseCase> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static LanviraViewModelFactory create(Provider<SubmitKycVerificationUseCase> firstProvider,
      Provider<LanviraIdentityVerify> secondProvider, Provider<UserProfileUseCase> thirdProvider,
      Provider<UserPreferenceUseCase> fourthProvider, Provider<GetProfileUseCase> fifthProvider) {
    return new LanviraViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Forwards all five use cases positionally to the view model constructor; the parameter order
   * here defines the order used by get().
   */
  public static LanviraRegisterViewModel newInstance(SubmitKycVerificationUseCase lanviraAuthUseCase,
      LanviraIdentityVerify lanviraDataUseCase, UserProfileUseCase userProfileUseCase,
      UserPreferenceUseCase userPreferenceUseCase, GetProfileUseCase getProfileUseCase) {
    return new LanviraRegisterViewModel(lanviraAuthUseCase, lanviraDataUseCase, userProfileUseCase, userPreferenceUseCase, getProfileUseCase);
  }

  @Override
  public LanviraRegisterViewModel get() {
    // Resolves providers first through fifth on each call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
