package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import app.api.services.StatisticApi;


import app.storage.SessionStorage;

import contract.SchedulerProvider;

/**
 * Builds a new AppStatisticRepository on each get() from three providers, each read once per call.
 */
public final class TripleInputRepositoryFactory implements Factory<AppStatisticRepository> {
  private final javax.inject.Provider<StatisticApi> provider1;

  private final javax.inject.Provider<SessionStorage> provider2;

  private final javax.inject.Provider<SchedulerProvider> provider3;

  public TripleInputRepositoryFactory(javax.inject.Provider<StatisticApi> provider1, javax.inject.Provider<SessionStorage> provider2,
      javax.inject.Provider<SchedulerProvider> provider3) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  @Override
  public AppStatisticRepository get() {
    // Provider order one to three must match the order of newInstance's parameters: AppApi,
    // SessionStorage, then SchedulerProvider.
    return newInstance(provider1.get(), provider2.get(), provider3.get());
  }

  public static TripleInputRepositoryFactory create(javax.inject.Provider<StatisticApi> provider1, javax.inject.Provider<SessionStorage> provider2, javax.inject.Provider<SchedulerProvider> provider3) {
    return new TripleInputRepositoryFactory(provider1, provider2, provider3);
  }

  /**
   * The SchedulerProvider is passed in under the name scheduler; the name does not change what type is
   * required.
   */
  public static AppStatisticRepository newInstance(StatisticApi api, SessionStorage localStorageRepo,
      SchedulerProvider scheduler) {
    return new AppStatisticRepository(api, localStorageRepo, scheduler);
  }
}
