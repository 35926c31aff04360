package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import Ud.a_2;

import app.storage.StringStorage;

import contract.ConfigSource;

/**
 * Builds a new InvestIdempotencyRepository on each get() from a StringStorage and a ConfigSource.
 */
public final class DualInputRepositoryFactory3 implements d_2<InvestIdempotencyRepository> {
  private final a_2<StringStorage> provider1;

  private final a_2<ConfigSource> provider2;

  public DualInputRepositoryFactory3(a_2<StringStorage> provider1,
      a_2<ConfigSource> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public InvestIdempotencyRepository get() {
    // Provider order one then two matches newInstance's parameter order.
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory3 create(a_2<StringStorage> provider1,
      a_2<ConfigSource> provider2) {
    return new DualInputRepositoryFactory3(provider1, provider2);
  }

  /**
   * The StringStorage is passed in as projectApi; the name does not follow the type.
   */
  public static InvestIdempotencyRepository newInstance(StringStorage projectApi,
      ConfigSource scheduler) {
    return new InvestIdempotencyRepository(projectApi, scheduler);
  }
}
