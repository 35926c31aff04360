/*
 * Produces CoachMarkRepository objects for Dagger by resolving its two providers on every get()
 * and forwarding the values to the static newInstance. create and the constructor differ only in
 * being static or not, and neither keeps a built repository.
 */
package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;


import app.storage.CoachMarkStorage;

import contract.SchedulerProvider;

/**
 * Builds a new CoachMarkRepository on each get() from a CoachMarkStorage and a SchedulerProvider.
 */
public final class DualInputRepositoryFactory4 implements Factory<CoachMarkRepository> {
  private final javax.inject.Provider<CoachMarkStorage> provider1;

  private final javax.inject.Provider<SchedulerProvider> provider2;

  public DualInputRepositoryFactory4(javax.inject.Provider<CoachMarkStorage> provider1,
      javax.inject.Provider<SchedulerProvider> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public CoachMarkRepository get() {
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory4 create(javax.inject.Provider<CoachMarkStorage> provider1,
      javax.inject.Provider<SchedulerProvider> provider2) {
    return new DualInputRepositoryFactory4(provider1, provider2);
  }

  /**
   * The SchedulerProvider arrives under the name configSource and is forwarded unchanged as the
   * second constructor argument.
   */
  public static CoachMarkRepository newInstance(CoachMarkStorage coachMarkStorage,
      SchedulerProvider configSource) {
    return new CoachMarkRepository(coachMarkStorage, configSource);
  }
}
