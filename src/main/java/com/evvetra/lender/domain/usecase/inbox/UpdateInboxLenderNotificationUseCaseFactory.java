/*
 * Builds UpdateInboxLenderNotificationUseCase objects for Dagger from four providers: a core
 * UseCase, a DispatcherProvider, the inbox lender repository and a crash logger. Each get call
 * resolves all four providers and passes them through newInstance to the constructor, so a new use
 * case is created every time.
 */
package com.evvetra.lender.domain.usecase.inbox;

import dagger.internal.Factory;

import app.coroutines.DispatcherProvider;
import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.InboxLenderRepository;

import app.platform.CrashlyticsLogger;

public final class UpdateInboxLenderNotificationUseCaseFactory implements Factory<UpdateInboxLenderNotificationUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InboxLenderRepository> lenderRepositoryProvider;

  private final Provider<CrashlyticsLogger> crashlyticProvider;

  /**
   * This constructor and create do the same thing: the providers are stored as given, and a null
   * one surfaces as a NullPointerException only once get runs.
   */
  public UpdateInboxLenderNotificationUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InboxLenderRepository> lenderRepositoryProvider,
      Provider<CrashlyticsLogger> crashlyticProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.crashlyticProvider = crashlyticProvider;
  }

  @Override
  public UpdateInboxLenderNotificationUseCase get() {
    // Providers are resolved left to right in constructor order, and a failure in any one stops
    // the build before the use case is created.
    return newInstance(coreUseCaseProvider.get(), dispatcherProvider.get(), lenderRepositoryProvider.get(), crashlyticProvider.get());
  }

  public static UpdateInboxLenderNotificationUseCaseFactory create(
      Provider<UseCase> coreUseCaseProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InboxLenderRepository> lenderRepositoryProvider,
      Provider<CrashlyticsLogger> crashlyticProvider) {
    return new UpdateInboxLenderNotificationUseCaseFactory(coreUseCaseProvider, dispatcherProvider, lenderRepositoryProvider, crashlyticProvider);
  }

  public static UpdateInboxLenderNotificationUseCase newInstance(UseCase coreUseCase,
      DispatcherProvider dispatcher, InboxLenderRepository lenderRepository,
      CrashlyticsLogger crashlytic) {
    return new UpdateInboxLenderNotificationUseCase(coreUseCase, dispatcher, lenderRepository, crashlytic);
  }
}
