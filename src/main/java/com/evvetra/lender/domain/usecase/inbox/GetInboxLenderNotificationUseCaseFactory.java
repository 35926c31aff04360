/*
 * Builds GetInboxLenderNotificationUseCase objects for Dagger from seven providers. The
 * constructor or create stores the providers. Each get call then resolves every provider once and
 * hands the results to newInstance, which calls the use case constructor. Nothing is cached here,
 * so each get yields a new use case; whether its dependencies are shared depends on how each
 * provider is bound.
 */
package com.evvetra.lender.domain.usecase.inbox;

import dagger.internal.Factory;

import app.coroutines.DispatcherProvider;
import javax.inject.Provider;
import app.contract.AccountSettings;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.InboxLenderRepository;

import app.platform.CrashlyticsLogger;

public final class GetInboxLenderNotificationUseCaseFactory implements Factory<GetInboxLenderNotificationUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InboxLenderRepository> lenderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CrashlyticsLogger> crashlyticProvider;

  private final Provider<AccountSettings> appInfoProvider;

  /**
   * Dagger's Factory extends Provider, so an UpdateInboxLenderNotificationUseCaseFactory fits this
   * type and can supply a freshly built update use case on each get.
   */
  private final Provider<UpdateInboxLenderNotificationUseCase> updateUseCaseProvider;

  /**
   * Providers are stored without checks; a null one fails with a NullPointerException only when
   * get calls it.
   */
  public GetInboxLenderNotificationUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InboxLenderRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CrashlyticsLogger> crashlyticProvider, Provider<AccountSettings> appInfoProvider,
      Provider<UpdateInboxLenderNotificationUseCase> updateUseCaseProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.crashlyticProvider = crashlyticProvider;
    this.appInfoProvider = appInfoProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public GetInboxLenderNotificationUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order; if one throws, the later ones are not called and no use case is built.
    return newInstance(coreUseCaseProvider.get(), dispatcherProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), crashlyticProvider.get(), appInfoProvider.get(), updateUseCaseProvider.get());
  }

  public static GetInboxLenderNotificationUseCaseFactory create(
      Provider<UseCase> coreUseCaseProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InboxLenderRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CrashlyticsLogger> crashlyticProvider, Provider<AccountSettings> appInfoProvider,
      Provider<UpdateInboxLenderNotificationUseCase> updateUseCaseProvider) {
    return new GetInboxLenderNotificationUseCaseFactory(coreUseCaseProvider, dispatcherProvider, lenderRepositoryProvider, userRepositoryProvider, crashlyticProvider, appInfoProvider, updateUseCaseProvider);
  }

  /**
   * Static, so a caller that already has the seven dependencies can build the use case without any
   * providers; the argument order mirrors the use case constructor.
   */
  public static GetInboxLenderNotificationUseCase newInstance(UseCase coreUseCase,
      DispatcherProvider dispatcher, InboxLenderRepository lenderRepository,
      UserRepository userRepository, CrashlyticsLogger crashlytic, AccountSettings appInfo,
      UpdateInboxLenderNotificationUseCase updateUseCase) {
    return new GetInboxLenderNotificationUseCase(coreUseCase, dispatcher, lenderRepository, userRepository, crashlytic, appInfo, updateUseCase);
  }
}
