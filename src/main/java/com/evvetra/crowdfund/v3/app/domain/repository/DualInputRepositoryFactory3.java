package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;


import app.storage.StringStorage;

import contract.SchedulerProvider;

/**
 * Builds a new InvestIdempotencyRepository on each get() from a StringStorage and a SchedulerProvider.
 */
public final class DualInputRepositoryFactory3 implements Factory<InvestIdempotencyRepository> {
  private final javax.inject.Provider<StringStorage> provider1;

  private final javax.inject.Provider<SchedulerProvider> provider2;

  public DualInputRepositoryFactory3(javax.inject.Provider<StringStorage> provider1,
      javax.inject.Provider<SchedulerProvider> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public InvestIdempotencyRepository get() {
    // Provider order one then two matches newInstance's parameter order.
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory3 create(javax.inject.Provider<StringStorage> provider1,
      javax.inject.Provider<SchedulerProvider> provider2) {
    return new DualInputRepositoryFactory3(provider1, provider2);
  }

  /**
   * The StringStorage is passed in as projectApi; the name does not follow the type.
   */
  public static InvestIdempotencyRepository newInstance(StringStorage projectApi,
      SchedulerProvider scheduler) {
    return new InvestIdempotencyRepository(projectApi, scheduler);
  }
}
