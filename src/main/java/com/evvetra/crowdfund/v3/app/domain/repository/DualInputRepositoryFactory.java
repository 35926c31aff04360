package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService;

import javax.inject.Provider;

import contract.SchedulerProvider;

/**
 * Builds a new ClickActionRepository on each get(); the CoreAutomaticNotifApiService provider supplies the
 * value passed as api.
 */
public final class DualInputRepositoryFactory implements Factory<ClickActionRepository> {
  private final Provider<CoreAutomaticNotifApiService> provider1;

  private final Provider<SchedulerProvider> provider2;

  public DualInputRepositoryFactory(Provider<CoreAutomaticNotifApiService> provider1,
      Provider<SchedulerProvider> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public ClickActionRepository get() {
    // Providers are read in order one then two, matching newInstance's parameters.
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory create(Provider<CoreAutomaticNotifApiService> provider1, Provider<SchedulerProvider> provider2) {
    return new DualInputRepositoryFactory(provider1, provider2);
  }

  /**
   * The CoreAutomaticNotifApiService argument is named api and the SchedulerProvider scheduler.
   */
  public static ClickActionRepository newInstance(CoreAutomaticNotifApiService api, SchedulerProvider scheduler) {
    return new ClickActionRepository(api, scheduler);
  }
}
