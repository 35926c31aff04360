package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import local.CampaignRepository;

import Ud.a_2;

import contract.ConfigSource;

/**
 * Builds a new BiometricUserRepository on each get() from a CampaignRepository and a ConfigSource.
 */
public final class DualInputRepositoryFactory2 implements d_2<BiometricUserRepository> {
  private final a_2<CampaignRepository> provider1;

  private final a_2<ConfigSource> provider2;

  public DualInputRepositoryFactory2(a_2<CampaignRepository> provider1,
      a_2<ConfigSource> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public BiometricUserRepository get() {
    // Read order of the two providers matches newInstance's parameter order.
    return newInstance(provider1.get(), provider2.get());
  }

  public static DualInputRepositoryFactory2 create(a_2<CampaignRepository> provider1,
      a_2<ConfigSource> provider2) {
    return new DualInputRepositoryFactory2(provider1, provider2);
  }

  /**
   * The CampaignRepository is passed in as projectRepository; the name does not follow the type.
   */
  public static BiometricUserRepository newInstance(CampaignRepository projectRepository,
      ConfigSource scheduler) {
    return new BiometricUserRepository(projectRepository, scheduler);
  }
}
