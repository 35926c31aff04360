package com.evvetra.lender.ui.referral.listfriend;

import referral.GetReferralFriendDateFilterUseCase;
import app.injection.usecase.GetReferralFriendSortFilterUseCase;
import app.injection.usecase.GetReferralFriendUseCase;
import referral.ReferralListFriendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import auth.GetProfileUseCase;

/**
 * Field names do not describe their types; for example imageLoaderProvider supplies
 * GetProfileUseCase. Wire by type.
 */
public final class ReferralListFriendViewModelFactory implements Factory<ReferralListFriendViewModel> {
  private final Provider<GetReferralFriendUseCase> friendUseCaseProvider;

  private final Provider<GetReferralFriendSortFilterUseCase> userUseCaseProvider;

  private final Provider<GetReferralFriendDateFilterUseCase> referralUseCaseProvider;

  /**
   * Supplies GetProfileUseCase, passed fourth to the view model.
   */
  private final Provider<GetProfileUseCase> imageLoaderProvider;

  private final Provider<ReferralListFriendUseCase> resourceUseCaseProvider;

  public ReferralListFriendViewModelFactory(
      Provider<GetReferralFriendUseCase> friendUseCaseProvider,
      Provider<GetReferralFriendSortFilterUseCase> userUseCaseProvider,
      Provider<GetReferralFriendDateFilterUseCase> referralUseCaseProvider,
      Provider<GetProfileUseCase> imageLoaderProvider,
      Provider<ReferralListFriendUseCase> resourceUseCaseProvider) {
    this.friendUseCaseProvider = friendUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceUseCaseProvider = resourceUseCaseProvider;
  }

  /**
   * Fetches all five dependencies each time, so each view model gets whatever the providers return
   * at that moment.
   */
  @Override
  public ReferralListFriendViewModel get() {
    // The order must match the view model constructor. All five types differ, so a wrong order
    // fails to compile.
    return newInstance(friendUseCaseProvider.get(), userUseCaseProvider.get(), referralUseCaseProvider.get(), imageLoaderProvider.get(), resourceUseCaseProvider.get());
  }

  public static ReferralListFriendViewModelFactory create(
      Provider<GetReferralFriendUseCase> friendUseCaseProvider,
      Provider<GetReferralFriendSortFilterUseCase> userUseCaseProvider,
      Provider<GetReferralFriendDateFilterUseCase> referralUseCaseProvider,
      Provider<GetProfileUseCase> imageLoaderProvider,
      Provider<ReferralListFriendUseCase> resourceUseCaseProvider) {
    return new ReferralListFriendViewModelFactory(friendUseCaseProvider, userUseCaseProvider, referralUseCaseProvider, imageLoaderProvider, resourceUseCaseProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold the use cases.
   */
  public static ReferralListFriendViewModel newInstance(
      GetReferralFriendUseCase friendUseCase,
      GetReferralFriendSortFilterUseCase userUseCase,
      GetReferralFriendDateFilterUseCase referralUseCase, GetProfileUseCase imageLoader,
      ReferralListFriendUseCase resourceUseCase) {
    return new ReferralListFriendViewModel(friendUseCase, userUseCase, referralUseCase, imageLoader, resourceUseCase);
  }
}
