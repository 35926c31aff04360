/*
 * Builds ReferralListFriendViewModel instances from five use-case providers, fulfilling Dagger's
 * Factory contract. get draws one value from each provider in field order and passes them to
 * newInstance. newInstance hands them unchanged, in the same order, to the view model constructor.
 * create is a static alternative to the constructor.
 */
package com.evvetra.lender.ui.referral.listfriend;

import app.injection.usecase.ReferralFriendDateFilterUseCase;
import app.injection.usecase.GetReferralFriendSortFilterUseCase;
import app.injection.usecase.GetReferralFriendUseCase;
import app.injection.usecase.GetReferralFriendDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

public final class ReferralListFriendViewModelFactory implements Factory<ReferralListFriendViewModel> {
  /**
   * Supplies GetReferralFriendUseCase, the first constructor argument.
   */
  private final Provider<GetReferralFriendUseCase> friendUseCaseProvider;

  /**
   * Supplies GetReferralFriendSortFilterUseCase, passed second.
   */
  private final Provider<GetReferralFriendSortFilterUseCase> userUseCaseProvider;

  /**
   * Supplies ReferralFriendDateFilterUseCase, passed third.
   */
  private final Provider<ReferralFriendDateFilterUseCase> referralUseCaseProvider;

  /**
   * Supplies GetProfileUseCase, passed fourth.
   */
  private final Provider<GetProfileUseCase> imageLoaderProvider;

  /**
   * Supplies GetReferralFriendDetailUseCase, passed last.
   */
  private final Provider<GetReferralFriendDetailUseCase> resourceUseCaseProvider;

  public ReferralListFriendViewModelFactory(
      Provider<GetReferralFriendUseCase> friendUseCaseProvider,
      Provider<GetReferralFriendSortFilterUseCase> userUseCaseProvider,
      Provider<ReferralFriendDateFilterUseCase> referralUseCaseProvider,
      Provider<GetProfileUseCase> imageLoaderProvider,
      Provider<GetReferralFriendDetailUseCase> resourceUseCaseProvider) {
    this.friendUseCaseProvider = friendUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceUseCaseProvider = resourceUseCaseProvider;
  }

  @Override
  public ReferralListFriendViewModel get() {
    // Providers are queried on every call, left to right. If one throws, later providers are not
    // asked and no view model is built.
    return newInstance(friendUseCaseProvider.get(), userUseCaseProvider.get(), referralUseCaseProvider.get(), imageLoaderProvider.get(), resourceUseCaseProvider.get());
  }

  public static ReferralListFriendViewModelFactory create(
      Provider<GetReferralFriendUseCase> friendUseCaseProvider,
      Provider<GetReferralFriendSortFilterUseCase> userUseCaseProvider,
      Provider<ReferralFriendDateFilterUseCase> referralUseCaseProvider,
      Provider<GetProfileUseCase> imageLoaderProvider,
      Provider<GetReferralFriendDetailUseCase> resourceUseCaseProvider) {
    return new ReferralListFriendViewModelFactory(friendUseCaseProvider, userUseCaseProvider, referralUseCaseProvider, imageLoaderProvider, resourceUseCaseProvider);
  }

  /**
   * Lets callers that already hold all five use cases build the view model without going through
   * providers.
   */
  public static ReferralListFriendViewModel newInstance(
      GetReferralFriendUseCase friendUseCase,
      GetReferralFriendSortFilterUseCase userUseCase,
      ReferralFriendDateFilterUseCase referralUseCase, GetProfileUseCase imageLoader,
      GetReferralFriendDetailUseCase resourceUseCase) {
    return new ReferralListFriendViewModel(friendUseCase, userUseCase, referralUseCase, imageLoader, resourceUseCase);
  }
}
