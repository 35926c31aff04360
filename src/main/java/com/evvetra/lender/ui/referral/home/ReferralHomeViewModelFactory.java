/*
 * Builds ReferralHomeViewModel instances from five use-case providers, fulfilling Dagger's Factory
 * contract. The constructor or create stores the providers. get pulls one value from each provider
 * and hands them to newInstance, which calls the view model constructor with the same five in the
 * same order. newInstance can also be called directly when the use cases are already at hand.
 */
package com.evvetra.lender.ui.referral.home;

import app.injection.usecase.GetReferralProgramUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.domain.usecase.link.GetLinkUseCase;
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.auth.GetProfileUseCase;

public final class ReferralHomeViewModelFactory implements Factory<ReferralHomeViewModel> {
  /**
   * Supplies the UserProfileUseCase passed first to the view model constructor.
   */
  private final Provider<UserProfileUseCase> referralUseCaseProvider;

  /**
   * Supplies the UserPreferenceUseCase passed second.
   */
  private final Provider<UserPreferenceUseCase> userUseCaseProvider;

  /**
   * Supplies the GetProfileUseCase passed third.
   */
  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  /**
   * Holds GetReferralProgramUseCase despite the name; it is passed fourth to the view model constructor.
   */
  private final Provider<GetReferralProgramUseCase> bankUseCaseProvider;

  /**
   * Supplies the GetLinkUseCase passed last.
   */
  private final Provider<GetLinkUseCase> linkUseCaseProvider;

  public ReferralHomeViewModelFactory(Provider<UserProfileUseCase> referralUseCaseProvider,
      Provider<UserPreferenceUseCase> userUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<GetReferralProgramUseCase> bankUseCaseProvider,
      Provider<GetLinkUseCase> linkUseCaseProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.bankUseCaseProvider = bankUseCaseProvider;
    this.linkUseCaseProvider = linkUseCaseProvider;
  }

  @Override
  public ReferralHomeViewModel get() {
    // Each call asks every provider again and builds a new view model. Whether it receives shared
    // or fresh use cases depends on the bindings behind those providers. A provider that throws
    // aborts construction before the view model exists.
    return newInstance(referralUseCaseProvider.get(), userUseCaseProvider.get(), profileUseCaseProvider.get(), bankUseCaseProvider.get(), linkUseCaseProvider.get());
  }

  public static ReferralHomeViewModelFactory create(
      Provider<UserProfileUseCase> referralUseCaseProvider,
      Provider<UserPreferenceUseCase> userUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<GetReferralProgramUseCase> bankUseCaseProvider,
      Provider<GetLinkUseCase> linkUseCaseProvider) {
    return new ReferralHomeViewModelFactory(referralUseCaseProvider, userUseCaseProvider, profileUseCaseProvider, bankUseCaseProvider, linkUseCaseProvider);
  }

  public static ReferralHomeViewModel newInstance(UserProfileUseCase referralUseCase,
      UserPreferenceUseCase userUseCase, GetProfileUseCase profileUseCase, GetReferralProgramUseCase bankUseCase,
      GetLinkUseCase linkUseCase) {
    return new ReferralHomeViewModel(referralUseCase, userUseCase, profileUseCase, bankUseCase, linkUseCase);
  }
}
