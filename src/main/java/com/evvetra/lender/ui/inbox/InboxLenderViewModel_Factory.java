package com.evvetra.lender.ui.inbox;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.inbox.GetInboxLenderNotificationUseCase;

/**
 * Builds an InboxLenderViewModel from the inbox notification use case provider, queried on each
 * get.
 */
public final class InboxLenderViewModel_Factory implements d_2<InboxLenderViewModel> {
  private final a_2<GetInboxLenderNotificationUseCase> getInboxLenderNotificationUseCaseProvider;

  public InboxLenderViewModel_Factory(
      a_2<GetInboxLenderNotificationUseCase> getInboxLenderNotificationUseCaseProvider) {
    this.getInboxLenderNotificationUseCaseProvider = getInboxLenderNotificationUseCaseProvider;
  }

  @Override
  public InboxLenderViewModel get() {
    return newInstance(getInboxLenderNotificationUseCaseProvider.get());
  }

  public static InboxLenderViewModel_Factory create(
      a_2<GetInboxLenderNotificationUseCase> getInboxLenderNotificationUseCaseProvider) {
    return new InboxLenderViewModel_Factory(getInboxLenderNotificationUseCaseProvider);
  }

  /**
   * Static path taking the notification use case directly, without going through the provider.
   */
  public static InboxLenderViewModel newInstance(
      GetInboxLenderNotificationUseCase getInboxLenderNotificationUseCase) {
    return new InboxLenderViewModel(getInboxLenderNotificationUseCase);
  }
}
