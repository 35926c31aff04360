/*
 * Feeds a Dagger graph with BiometricUserRepository objects. get() reads both stored providers and
 * passes their values to the static newInstance, which calls the constructor, so tests or other
 * factories can also build the repository without providers.
 */
package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import local.CampaignRepository;

import javax.inject.Provider;

import contract.SchedulerProvider;

/**
 * Builds a new BiometricUserRepository on each get() from a CampaignRepository and a SchedulerProvider.
 */
public final class DualInputRepositoryFactory2 implements Factory<BiometricUserRepository> {
  private final Provider<CampaignRepository> provider1;

  private final Provider<SchedulerProvider> provider2;

  public DualInputRepositoryFactory2(Provider<CampaignRepository> provider1,
      Provider<SchedulerProvider> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public BiometricUserRepository get() {
    // Java evaluates the arguments left to right, so an exception from provider1.get() stops the
    // call before provider2 is read, and no repository is built.
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory2 create(Provider<CampaignRepository> provider1,
      Provider<SchedulerProvider> provider2) {
    return new DualInputRepositoryFactory2(provider1, provider2);
  }

  public static BiometricUserRepository newInstance(CampaignRepository projectRepository,
      SchedulerProvider scheduler) {
    return new BiometricUserRepository(projectRepository, scheduler);
  }
}
