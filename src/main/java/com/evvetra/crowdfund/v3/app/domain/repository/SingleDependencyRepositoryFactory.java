/*
 * Hands out RemoteConfigRepository objects built from a single RemoteConfigApi. get() resolves the
 * stored provider and passes the value to newInstance, which calls the constructor.
 */
package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import api.RemoteConfigApi;

import javax.inject.Provider;

public final class SingleDependencyRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final Provider<RemoteConfigApi> provider1;

  public SingleDependencyRepositoryFactory(Provider<RemoteConfigApi> provider1) {
    this.provider1 = provider1;
  }

  @Override
  public RemoteConfigRepository get() {
    return newInstance(provider1.get());
  }

  public static SingleDependencyRepositoryFactory create(
      Provider<RemoteConfigApi> provider1) {
    return new SingleDependencyRepositoryFactory(provider1);
  }

  /**
   * The RemoteConfigApi is accepted under the name firebase and passed straight to the
   * constructor.
   */
  public static RemoteConfigRepository newInstance(RemoteConfigApi firebase) {
    return new RemoteConfigRepository(firebase);
  }
}
