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
  private final Provider<CoreAutomaticNotifApiService> coreAutomaticNotifApiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DualInputRepositoryFactory(Provider<CoreAutomaticNotifApiService> coreAutomaticNotifApiServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.coreAutomaticNotifApiServiceProvider = coreAutomaticNotifApiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClickActionRepository get() {
    // Providers are read in field order, matching newInstance's parameters.
    return newInstance(coreAutomaticNotifApiServiceProvider.get(), schedulerProvider.get());
  }

  public static DualInputRepositoryFactory create(Provider<CoreAutomaticNotifApiService> coreAutomaticNotifApiServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new DualInputRepositoryFactory(coreAutomaticNotifApiServiceProvider, schedulerProvider);
  }

  /**
   * The CoreAutomaticNotifApiService argument is named api and the SchedulerProvider scheduler.
   */
  public static ClickActionRepository newInstance(CoreAutomaticNotifApiService api, SchedulerProvider scheduler) {
    return new ClickActionRepository(api, scheduler);
  }
}
