/*
 * Supplies GetMissionListUseCase instances to Dagger from six providers that match its
 * constructor: core UseCase, OnboardingMissionRepository, SessionStorage, UrlSelector,
 * SchedulerProvider and crash logger. get resolves every provider on each call and routes the
 * values through newInstance, so repeated calls yield separate use case objects.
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

public final class MissionRewardUseCaseFactory implements Factory<GetMissionListUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<OnboardingMissionRepository> missionRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UrlSelector> urlSelectorProvider;

  /**
   * Supplies the SchedulerProvider that the use case receives as configSource.
   */
  private final Provider<SchedulerProvider> configSourceProvider;

  private final Provider<CrashlyticsLogger> crashlyticProvider;

  /**
   * Equivalent to create: it only stores the providers, and nothing is resolved until get runs.
   */
  public MissionRewardUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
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
  public GetMissionListUseCase get() {
    // Each provider is called exactly once per get, in field order; an exception from one leaves
    // the rest uncalled.
    return newInstance(coreUseCaseProvider.get(), missionRepositoryProvider.get(), sessionStorageProvider.get(), urlSelectorProvider.get(), configSourceProvider.get(), crashlyticProvider.get());
  }

  public static MissionRewardUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlSelector> urlSelectorProvider,
      Provider<SchedulerProvider> configSourceProvider,
      Provider<CrashlyticsLogger> crashlyticProvider) {
    return new MissionRewardUseCaseFactory(coreUseCaseProvider, missionRepositoryProvider, sessionStorageProvider, urlSelectorProvider, configSourceProvider, crashlyticProvider);
  }

  /**
   * The UrlSelector is named getUrlUseCase here and stays in fourth position, so reordering these
   * parameters would require matching changes at the constructor call.
   */
  public static GetMissionListUseCase newInstance(UseCase coreUseCase,
      OnboardingMissionRepository missionRepository, SessionStorage sessionStorage,
      UrlSelector getUrlUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
    return new GetMissionListUseCase(coreUseCase, missionRepository, sessionStorage, getUrlUseCase, configSource, crashlytic);
  }
}
