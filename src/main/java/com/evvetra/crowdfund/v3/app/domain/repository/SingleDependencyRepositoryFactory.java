package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import api.RemoteConfigApi;

import Ud.a_2;

/**
 * Builds a new RemoteConfigRepository on each get() from one RemoteConfigApi provider.
 */
public final class SingleDependencyRepositoryFactory implements d_2<RemoteConfigRepository> {
  private final a_2<RemoteConfigApi> provider1;

  public SingleDependencyRepositoryFactory(a_2<RemoteConfigApi> provider1) {
    this.provider1 = provider1;
  }

  @Override
  public RemoteConfigRepository get() {
    return newInstance(provider1.get());
  }

  public static SingleDependencyRepositoryFactory create(
      a_2<RemoteConfigApi> provider1) {
    return new SingleDependencyRepositoryFactory(provider1);
  }

  /**
   * The RemoteConfigApi parameter is named firebase; any RemoteConfigApi value is accepted.
   */
  public static RemoteConfigRepository newInstance(RemoteConfigApi firebase) {
    return new RemoteConfigRepository(firebase);
  }
}
