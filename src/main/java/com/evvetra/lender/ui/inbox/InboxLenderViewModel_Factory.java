/*
 * Builds InboxLenderViewModel instances from a provider of the lender inbox notification use case.
 * create stores the provider in a new factory; get reads it on each call and passes the use case
 * to newInstance, which constructs the view model.
 */
package com.evvetra.lender.ui.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.inbox.GetInboxLenderNotificationUseCase;

public final class InboxLenderViewModel_Factory implements Factory<InboxLenderViewModel> {
  private final Provider<GetInboxLenderNotificationUseCase> getInboxLenderNotificationUseCaseProvider;

  public InboxLenderViewModel_Factory(
      Provider<GetInboxLenderNotificationUseCase> getInboxLenderNotificationUseCaseProvider) {
    this.getInboxLenderNotificationUseCaseProvider = getInboxLenderNotificationUseCaseProvider;
  }

  @Override
  public InboxLenderViewModel get() {
    // Resolves the provider afresh on each call, so every call returns a separate view model.
    return newInstance(getInboxLenderNotificationUseCaseProvider.get());
  }

  public static InboxLenderViewModel_Factory create(
      Provider<GetInboxLenderNotificationUseCase> getInboxLenderNotificationUseCaseProvider) {
    return new InboxLenderViewModel_Factory(getInboxLenderNotificationUseCaseProvider);
  }

  public static InboxLenderViewModel newInstance(
      GetInboxLenderNotificationUseCase getInboxLenderNotificationUseCase) {
    return new InboxLenderViewModel(getInboxLenderNotificationUseCase);
  }
}
