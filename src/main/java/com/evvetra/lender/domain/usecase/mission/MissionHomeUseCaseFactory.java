/*
 * Supplies FetchMissionUseCase instances to Dagger from five providers: core UseCase,
 * OnboardingMissionRepository, SessionStorage, AccountSettings and SchedulerProvider. get resolves
 * each provider once per call and newInstance forwards the results to the constructor, so no use
 * case is reused between calls.
 */
package com.evvetra.lender.domain.usecase.mission;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.contract.AccountSettings;
import app.storage.SessionStorage;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.OnboardingMissionRepository;

import contract.SchedulerProvider;

public final class MissionHomeUseCaseFactory implements Factory<FetchMissionUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<OnboardingMissionRepository> missionRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * Provides AccountSettings, which newInstance receives as appInfo.
   */
  private final Provider<AccountSettings> appInfoProvider;

  /**
   * Provides the SchedulerProvider that becomes the configSource constructor argument.
   */
  private final Provider<SchedulerProvider> configSourceProvider;

  public MissionHomeUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<AccountSettings> appInfoProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.appInfoProvider = appInfoProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public FetchMissionUseCase get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // shown; any exception ends the call with no use case built.
    return newInstance(coreUseCaseProvider.get(), missionRepositoryProvider.get(), sessionStorageProvider.get(), appInfoProvider.get(), configSourceProvider.get());
  }

  public static MissionHomeUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<AccountSettings> appInfoProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    return new MissionHomeUseCaseFactory(coreUseCaseProvider, missionRepositoryProvider, sessionStorageProvider, appInfoProvider, configSourceProvider);
  }

  /**
   * Static entry point for callers that already hold the five dependencies and need no providers.
   */
  public static FetchMissionUseCase newInstance(UseCase coreUseCase,
      OnboardingMissionRepository missionRepository, SessionStorage sessionStorage,
      AccountSettings appInfo, SchedulerProvider configSource) {
    return new FetchMissionUseCase(coreUseCase, missionRepository, sessionStorage, appInfo, configSource);
  }
}
