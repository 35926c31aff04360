/*
 * Wraps construction of InvestIdempotencyRepository for Dagger. The two fields hold providers
 * captured at construction, get() resolves them each time it is called, and the static newInstance
 * performs the actual new, so a repository can also be created from plain values.
 */
package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;


import app.storage.StringStorage;

import contract.SchedulerProvider;

/**
 * Builds a new InvestIdempotencyRepository on each get() from a StringStorage and a SchedulerProvider.
 */
public final class DualInputRepositoryFactory3 implements Factory<InvestIdempotencyRepository> {
  private final javax.inject.Provider<StringStorage> stringStorageProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  public DualInputRepositoryFactory3(javax.inject.Provider<StringStorage> stringStorageProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    this.stringStorageProvider = stringStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InvestIdempotencyRepository get() {
    // Field order matches newInstance's parameter order.
    return newInstance(stringStorageProvider.get(), schedulerProvider.get());
  }

  public static DualInputRepositoryFactory3 create(javax.inject.Provider<StringStorage> stringStorageProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new DualInputRepositoryFactory3(stringStorageProvider, schedulerProvider);
  }

  /**
   * The StringStorage is accepted under the name projectApi and passed as the first constructor
   * argument; the name has no effect on which type is required.
   */
  public static InvestIdempotencyRepository newInstance(StringStorage projectApi,
      SchedulerProvider scheduler) {
    return new InvestIdempotencyRepository(projectApi, scheduler);
  }
}
