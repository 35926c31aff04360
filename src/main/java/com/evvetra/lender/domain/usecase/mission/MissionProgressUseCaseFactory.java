/*
 * Supplies GetActiveMissionInvestmentUseCase instances to Dagger. Six providers are kept: a core
 * UseCase, an OnboardingMissionRepository, SessionStorage, a UrlSelector, a SchedulerProvider and
 * a crash logger. get resolves all six and newInstance forwards them to the use case constructor,
 * so each call produces a distinct use case. Whether the dependencies are shared is up to each
 * provider's binding.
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

public final class MissionProgressUseCaseFactory implements Factory<GetActiveMissionInvestmentUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<OnboardingMissionRepository> missionRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * Its UrlSelector is handed to the use case through the getUrlUseCase parameter.
   */
  private final Provider<UrlSelector> urlSelectorProvider;

  private final Provider<SchedulerProvider> configSourceProvider;

  private final Provider<CrashlyticsLogger> crashlyticProvider;

  /**
   * Providers are kept as passed, with no null check, so a missing one shows up only as a
   * NullPointerException inside get.
   */
  public MissionProgressUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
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
  public GetActiveMissionInvestmentUseCase get() {
    // Arguments evaluate left to right, so a provider that throws prevents the later ones from
    // being called.
    return newInstance(coreUseCaseProvider.get(), missionRepositoryProvider.get(), sessionStorageProvider.get(), urlSelectorProvider.get(), configSourceProvider.get(), crashlyticProvider.get());
  }

  public static MissionProgressUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlSelector> urlSelectorProvider,
      Provider<SchedulerProvider> configSourceProvider,
      Provider<CrashlyticsLogger> crashlyticProvider) {
    return new MissionProgressUseCaseFactory(coreUseCaseProvider, missionRepositoryProvider, sessionStorageProvider, urlSelectorProvider, configSourceProvider, crashlyticProvider);
  }

  /**
   * Static, so a use case can be built directly from resolved dependencies; parameter order
   * follows the constructor being called.
   */
  public static GetActiveMissionInvestmentUseCase newInstance(UseCase coreUseCase,
      OnboardingMissionRepository missionRepository, SessionStorage sessionStorage,
      UrlSelector getUrlUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
    return new GetActiveMissionInvestmentUseCase(coreUseCase, missionRepository, sessionStorage, getUrlUseCase, configSource, crashlytic);
  }
}
