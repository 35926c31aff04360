package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import api.AppApi;

import Ud.a_2;

import app.storage.SessionStorage;

import contract.ConfigSource;

/**
 * Builds a new AppStatisticRepository on each get() from three providers, each read once per call.
 */
public final class TripleInputRepositoryFactory implements d_2<AppStatisticRepository> {
  private final a_2<AppApi> provider1;

  private final a_2<SessionStorage> provider2;

  private final a_2<ConfigSource> provider3;

  public TripleInputRepositoryFactory(a_2<AppApi> provider1, a_2<SessionStorage> provider2,
      a_2<ConfigSource> provider3) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  @Override
  public AppStatisticRepository get() {
    // Provider order one to three must match the order of newInstance's parameters: AppApi,
    // SessionStorage, then ConfigSource.
    return newInstance(provider1.get(), provider2.get(), provider3.get());
  }

  public static TripleInputRepositoryFactory create(a_2<AppApi> provider1, a_2<SessionStorage> provider2, a_2<ConfigSource> provider3) {
    return new TripleInputRepositoryFactory(provider1, provider2, provider3);
  }

  /**
   * The ConfigSource is passed in under the name scheduler; the name does not change what type is
   * required.
   */
  public static AppStatisticRepository newInstance(AppApi api, SessionStorage localStorageRepo,
      ConfigSource scheduler) {
    return new AppStatisticRepository(api, localStorageRepo, scheduler);
  }
}
