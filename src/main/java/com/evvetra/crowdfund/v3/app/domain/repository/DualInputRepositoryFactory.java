package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import api.CalculatorResult;

import Ud.a_2;

import contract.ConfigSource;

/**
 * Builds a new ClickActionRepository on each get(); the CalculatorResult provider supplies the
 * value passed as api.
 */
public final class DualInputRepositoryFactory implements d_2<ClickActionRepository> {
  private final a_2<CalculatorResult> provider1;

  private final a_2<ConfigSource> provider2;

  public DualInputRepositoryFactory(a_2<CalculatorResult> provider1,
      a_2<ConfigSource> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public ClickActionRepository get() {
    // Providers are read in order one then two, matching newInstance's parameters.
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory create(a_2<CalculatorResult> provider1, a_2<ConfigSource> provider2) {
    return new DualInputRepositoryFactory(provider1, provider2);
  }

  /**
   * The CalculatorResult argument is named api and the ConfigSource scheduler.
   */
  public static ClickActionRepository newInstance(CalculatorResult api, ConfigSource scheduler) {
    return new ClickActionRepository(api, scheduler);
  }
}
