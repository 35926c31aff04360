/*
 * Supplies GetInActiveMissionInvestmentUseCase instances to Dagger from six providers: the core
 * UseCase, the mission repository, session storage, a UrlSelector, a SchedulerProvider and a crash
 * logger. get resolves them all and newInstance passes them to the use case constructor, so every
 * call builds a new object. No state is shared between calls beyond what the providers themselves
 * hold.
 */
package com.evvetra.lender.domain.usecase.mission;

import dagger.internal.Factory;

import app.config.url.UrlSelector;
import javax.inject.Provider;
import app.storage.SessionStorage;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.OnboardingMissionRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class MissionClaimUseCaseFactory implements Factory<GetInActiveMissionInvestmentUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<OnboardingMissionRepository> missionRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UrlSelector> urlSelectorProvider;

  /**
   * Holds a SchedulerProvider provider; its value reaches the use case as the configSource
   * argument.
   */
  private final Provider<SchedulerProvider> configSourceProvider;

  private final Provider<CrashlyticsLogger> crashlyticProvider;

  /**
   * The six providers are stored unchecked; a null one throws a NullPointerException only when get
   * reaches it.
   */
  public MissionClaimUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlSelector> urlSelectorProvider,
      Provider<SchedulerProvider> configSourceProvider,
      Provider<CrashlyticsLogger> crashlyticProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.urlSelectorProvider = urlSelectorProvider;
    this.configSourceProvider = configSourceProvider;
    this.crashlyticProvider = crashlyticProvider;
  }

  @Override
  public GetInActiveMissionInvestmentUseCase get() {
    // Providers are queried left to right in field order, and an exception from any of them aborts
    // the build before the use case exists.
    return newInstance(coreUseCaseProvider.get(), missionRepositoryProvider.get(), sessionStorageProvider.get(), urlSelectorProvider.get(), configSourceProvider.get(), crashlyticProvider.get());
  }

  public static MissionClaimUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlSelector> urlSelectorProvider,
      Provider<SchedulerProvider> configSourceProvider,
      Provider<CrashlyticsLogger> crashlyticProvider) {
    return new MissionClaimUseCaseFactory(coreUseCaseProvider, missionRepositoryProvider, sessionStorageProvider, urlSelectorProvider, configSourceProvider, crashlyticProvider);
  }

  /**
   * The UrlSelector arrives under the parameter name getUrlUseCase and is passed in fourth
   * position, matching the use case constructor's order.
   */
  public static GetInActiveMissionInvestmentUseCase newInstance(UseCase coreUseCase,
      OnboardingMissionRepository missionRepository, SessionStorage sessionStorage,
      UrlSelector getUrlUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
    return new GetInActiveMissionInvestmentUseCase(coreUseCase, missionRepository, sessionStorage, getUrlUseCase, configSource, crashlytic);
  }
}
